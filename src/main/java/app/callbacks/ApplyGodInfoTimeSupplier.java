/*
 * Defers a presenter request built from a stored long until create() runs. Kind 0 gives the
 * game-attributes request and any other kind the apply-history request, and each receives the same
 * timestamp.
 */
package app.callbacks;

import cn.com.velsalia.app.main.god.ApplyGodInfoPresenter;

import app.factory.ObjectFactory;

public final class ApplyGodInfoTimeSupplier implements ObjectFactory
{
  // selects the presenter factory that create() calls
  public final int kind;
  
  public final ApplyGodInfoPresenter presenter;
  
  public final long timestamp;
  
  public ApplyGodInfoTimeSupplier(ApplyGodInfoPresenter presenter, long timestamp, int kind)
  {
    this.kind = kind;
    this.presenter = presenter;
    this.timestamp = timestamp;
  }
  
  @Override
  public final Object create()
  {
    switch (kind)
    {
    case 0: 
      return presenter.buildGameAttrsRequest(timestamp);
    default: 
      return presenter.buildGodApplyHistoryRequest(timestamp);
    }
  }
}
