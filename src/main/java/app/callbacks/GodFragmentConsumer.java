/*
 * Forwards a callback's view and value to one of three static GodFragmentPresenter handlers,
 * passing the stored presenter first and casting the view to HomeFragment.
 */
package app.callbacks;

import cn.com.velsalia.app.http.bean.UserGamesBean;
import cn.com.velsalia.app.http.bean.game.attr.GameAttrsBean;
import cn.com.velsalia.app.main.god.GodFragmentPresenter;
import cn.com.velsalia.app.main.god.HomeFragment;

import io.reactivex.functions.BiConsumer;

public final class GodFragmentConsumer implements BiConsumer
{
  // selects the presenter callback that accept() forwards to
  public final int kind;
  
  public final GodFragmentPresenter presenter;
  
  public GodFragmentConsumer(GodFragmentPresenter presenter, int kind)
  {
    this.kind = kind;
    this.presenter = presenter;
  }
  
  @Override
  public final void accept(Object view, Object value)
  {
    // Kind 0 expects a GameAttrsBean and kind 1 a UserGamesBean; every other kind treats the value
    // as a Throwable from loading user games.
    switch (kind)
    {
    case 0: 
      GodFragmentPresenter.onGameAttrsLoaded(presenter, (HomeFragment)view, (GameAttrsBean)value);
      
      return;
    case 1: 
      GodFragmentPresenter.onUserGamesLoaded(presenter, (HomeFragment)view, (UserGamesBean)value);
      
      return;
    default: 
      GodFragmentPresenter.onUserGamesError(presenter, (HomeFragment)view, (Throwable)value);
      
      return;
    }
  }
}
