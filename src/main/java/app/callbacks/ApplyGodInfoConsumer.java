/*
 * Routes a two-argument RxJava callback to one of four static ApplyGodInfoPresenter handlers,
 * chosen by kind, and passes along the stored ReqGod. The first argument is cast to
 * ApplyGodInfoActivity. The second is an APIResult for kinds 0 and 2 and a Throwable for kind 1
 * and any other value.
 */
package app.callbacks;

import cn.com.velsalia.app.http.bean.god.ReqGod;
import cn.com.velsalia.app.main.god.ApplyGodInfoActivity;
import cn.com.velsalia.app.main.god.ApplyGodInfoPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.functions.BiConsumer;

public final class ApplyGodInfoConsumer implements BiConsumer
{
  // selects the presenter callback that accept() forwards to
  public final int kind;
  
  public final ReqGod god;
  
  public ApplyGodInfoConsumer(ReqGod god, int kind)
  {
    this.kind = kind;
    // Every branch stores god the same way, so kind only affects which handler accept() calls.
    if (kind != 1)
    {
      if (kind != 2)
      {
        this.god = god;
        
        return;
      }
      this.god = god;
      
      return;
    }
    this.god = god;
  }
  
  @Override
  public final void accept(Object view, Object value) throws Exception
  {
    switch (kind)
    {
    case 0: 
      ApplyGodInfoPresenter.handlePostGodApplySuccess(god, (ApplyGodInfoActivity)view, (APIResult)value);
      
      return;
    case 1: 
      ApplyGodInfoPresenter.handlePostGodApplyError(god, (ApplyGodInfoActivity)view, (Throwable)value);
      
      return;
    case 2: 
      ApplyGodInfoPresenter.handlePlayingTypeSuccess(god, (ApplyGodInfoActivity)view, (APIResult)value);
      
      return;
    // Any kind other than 0, 1 or 2 lands here, so the value must be a Throwable.
    default: 
      ApplyGodInfoPresenter.handlePlayingTypeError(god, (ApplyGodInfoActivity)view, (Throwable)value);
      
      return;
    }
  }
}
