/*
 * Wraps one of ten presenters and, on create(), asks it for the request or observable it builds
 * with no further arguments. Each constructor takes a different presenter type and records a
 * matching kind from 0 to 9, so the casts in create() always fit the stored object. Some
 * presenters expose an instance method for this, and others a static method that receives the
 * presenter.
 */
package app.callbacks;

import cn.com.velsalia.app.main.god.ApplyGodTopGamePresenter;
import cn.com.velsalia.app.main.god.presenter.GodHome_V2_Presenter;
import cn.com.velsalia.app.main.mine.MineFragmentPresenter;
import cn.com.velsalia.app.main.mine.discount.DialogDiscountFragmentPresenter;
import cn.com.velsalia.app.main.mine.discount.DiscountFragmentPresenter;
import cn.com.velsalia.app.main.mine.discount.SpecialRightsFragmentPresenter;
import cn.com.velsalia.app.main.mine.grab.GrabPresenter;
import cn.com.velsalia.app.main.mine.wallet.balance.BalancePresenter;
import cn.com.velsalia.app.main.order.TakeOrderPresenter;
import cn.com.velsalia.app.user.useInfo.DialogIntimacyPresenter;

import app.factory.ObjectFactory;

public final class PresenterSupplier implements ObjectFactory
{
  // tells which presenter type is held, set by the constructor used
  public final int kind;
  
  /**
   * Held as Object because its type varies by constructor; it is cast back using kind.
   */
  public final Object presenter;
  
  public PresenterSupplier(ApplyGodTopGamePresenter presenter)
  {
    this.kind = 0;
    this.presenter = presenter;
  }
  
  public PresenterSupplier(GodHome_V2_Presenter presenter)
  {
    this.kind = 1;
    this.presenter = presenter;
  }
  
  public PresenterSupplier(MineFragmentPresenter presenter)
  {
    this.kind = 2;
    this.presenter = presenter;
  }
  
  public PresenterSupplier(DialogDiscountFragmentPresenter presenter)
  {
    this.kind = 3;
    this.presenter = presenter;
  }
  
  public PresenterSupplier(DiscountFragmentPresenter presenter)
  {
    this.kind = 4;
    this.presenter = presenter;
  }
  
  public PresenterSupplier(SpecialRightsFragmentPresenter presenter)
  {
    this.kind = 5;
    this.presenter = presenter;
  }
  
  public PresenterSupplier(GrabPresenter presenter)
  {
    this.kind = 6;
    this.presenter = presenter;
  }
  
  public PresenterSupplier(BalancePresenter presenter)
  {
    this.kind = 7;
    this.presenter = presenter;
  }
  
  public PresenterSupplier(TakeOrderPresenter presenter)
  {
    this.kind = 8;
    this.presenter = presenter;
  }
  
  public PresenterSupplier(DialogIntimacyPresenter presenter)
  {
    this.kind = 9;
    this.presenter = presenter;
  }
  
  @Override
  public final Object create()
  {
    // Because kind is only set by the constructors, values 0 to 8 each have a case, and 9, from
    // the DialogIntimacyPresenter constructor, is the only one reaching default.
    switch (kind)
    {
    case 0: 
      // Cases 0 to 2 build requests through instance methods with no parameters.
      return ((ApplyGodTopGamePresenter)presenter).buildGamesRequest();
    case 1: 
      return ((GodHome_V2_Presenter)presenter).buildWaitBeginOrdersCountRequest();
    case 2: 
      return ((MineFragmentPresenter)presenter).buildWaitOrdersCountRequest();
    case 3: 
      // Cases 3 to 7 call static methods that receive the presenter as their argument instead of
      // calling through it.
      return DialogDiscountFragmentPresenter.buildPlatformDiscountRequest((DialogDiscountFragmentPresenter)presenter);
    case 4: 
      return DiscountFragmentPresenter.buildPlatformDiscountRequest((DiscountFragmentPresenter)presenter);
    case 5: 
      return SpecialRightsFragmentPresenter.requestPrivileges((SpecialRightsFragmentPresenter)presenter);
    case 6: 
      return GrabPresenter.createGrabsCountRequest((GrabPresenter)presenter);
    case 7: 
      return BalancePresenter.createGoodGoldsRequest((BalancePresenter)presenter);
    case 8: 
      // Instance method on TakeOrderPresenter, returning the platform discount observable.
      return ((TakeOrderPresenter)presenter).createPlatformDiscountObservable();
    default: 
      return ((DialogIntimacyPresenter)presenter).intimaciesObservable();
    }
  }
}
