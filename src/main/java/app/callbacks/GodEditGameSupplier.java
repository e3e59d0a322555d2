package app.callbacks;

import cn.com.velsalia.app.main.god.GodEditGamePresenter;

import app.factory.ObjectFactory;

/**
 * Builds a games or user-games request from the presenter when create() runs.
 */
public final class GodEditGameSupplier implements ObjectFactory
{
  // selects the presenter factory that create() calls
  public final int kind;
  
  public final GodEditGamePresenter presenter;
  
  public GodEditGameSupplier(GodEditGamePresenter presenter, int kind)
  {
    this.kind = kind;
    this.presenter = presenter;
  }
  
  @Override
  public final Object create()
  {
    // Kind 0 builds the games request; any other value builds the user-games request.
    switch (kind)
    {
    case 0: 
      return GodEditGamePresenter.createGamesObservable(presenter);
    default: 
      return GodEditGamePresenter.createUserGamesObservable(presenter);
    }
  }
}
