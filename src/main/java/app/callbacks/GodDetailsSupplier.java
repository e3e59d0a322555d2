/*
 * Builds an observable for one god id on each create() call: kind 0 asks the presenter for user
 * info and any other kind for the god's skills. The id is fixed at construction.
 */
package app.callbacks;

import cn.com.velsalia.app.main.god.GodDetailsPresenter;

import app.factory.ObjectFactory;

public final class GodDetailsSupplier implements ObjectFactory
{
  // selects the presenter factory that create() calls
  public final int kind;
  
  public final GodDetailsPresenter presenter;
  
  public final long godId;
  
  public GodDetailsSupplier(GodDetailsPresenter presenter, long godId, int kind)
  {
    this.kind = kind;
    this.presenter = presenter;
    this.godId = godId;
  }
  
  @Override
  public final Object create()
  {
    switch (kind)
    {
    case 0: 
      return presenter.userInfoObservable(godId);
    default: 
      return presenter.godSkillsObservable(godId);
    }
  }
}
