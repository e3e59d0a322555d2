/*
 * Defers building a god-application request until create() is called, holding the presenter, the
 * ReqGod and a string to pass in. Kind 0 builds the post-apply request and any other kind builds
 * the playing-type request.
 */
package app.callbacks;

import cn.com.velsalia.app.http.bean.god.ReqGod;
import cn.com.velsalia.app.main.god.ApplyGodInfoPresenter;

import app.factory.ObjectFactory;

public final class ApplyGodInfoRequestSupplier implements ObjectFactory
{
  // selects the presenter factory that create() calls
  public final int kind;
  
  public final ApplyGodInfoPresenter presenter;
  
  public final ReqGod request;
  
  /**
   * Passed unchanged as the second argument to either builder.
   */
  public final String text;
  
  public ApplyGodInfoRequestSupplier(ApplyGodInfoPresenter presenter, ReqGod request, String text, int kind)
  {
    this.kind = kind;
    this.presenter = presenter;
    this.request = request;
    this.text = text;
  }
  
  @Override
  public final Object create()
  {
    switch (kind)
    {
    case 0: 
      return presenter.buildPostGodApplyRequest(request, text);
    default: 
      return presenter.buildPlayingTypeRequest(request, text);
    }
  }
}
