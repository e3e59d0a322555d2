/*
 * Carries the upload object key, the token request bean and a request body until an OSS token
 * result arrives. It then hands all of them, with the view and the OssLoadTokenResultBean, to one
 * of two presenters. The constructor chosen fixes both kind and the presenter type, so the casts
 * in accept() match what was stored.
 */
package app.callbacks;

import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.god.ReqGod;
import cn.com.velsalia.app.http.bean.god.ReqGodGameLevel;
import cn.com.velsalia.app.main.god.ApplyGodInfoActivity;
import cn.com.velsalia.app.main.god.ApplyGodInfoPresenter;
import cn.com.velsalia.app.main.god.GodChangeGameLevelActivity;
import cn.com.velsalia.app.main.god.presenter.GodChangeGameLevelPresenter;

import io.reactivex.functions.BiConsumer;

public final class OssTokenConsumer implements BiConsumer
{
  // 0 forwards to ApplyGodInfoPresenter, 1 to GodChangeGameLevelPresenter
  public final int kind;
  
  /**
   * Typed as Object because it holds either presenter; kind says which.
   */
  public final Object presenter;
  
  public final String objectKey;
  
  public final ReqOssUpLoadTokenBean tokenBean;
  
  /**
   * Either a ReqGod (kind 0) or a ReqGodGameLevel (kind 1), cast back in accept().
   */
  public final Object target;
  
  public OssTokenConsumer(ApplyGodInfoPresenter presenter, String objectKey, ReqOssUpLoadTokenBean tokenBean, ReqGod god)
  {
    this.kind = 0;
    this.presenter = presenter;
    this.objectKey = objectKey;
    this.tokenBean = tokenBean;
    this.target = god;
  }
  
  public OssTokenConsumer(GodChangeGameLevelPresenter presenter, String objectKey, ReqOssUpLoadTokenBean tokenBean, ReqGodGameLevel gameLevel)
  {
    this.kind = 1;
    this.presenter = presenter;
    this.objectKey = objectKey;
    this.tokenBean = tokenBean;
    this.target = gameLevel;
  }
  
  @Override
  public final void accept(Object view, Object value) throws Exception
  {
    switch (kind)
    {
    case 0: 
      ((ApplyGodInfoPresenter)presenter).handleOssTokenLoaded(objectKey, tokenBean, (ReqGod)target, (ApplyGodInfoActivity)view, (OssLoadTokenResultBean)value);
      
      return;
    // Only the second constructor sets kind to 1, the single value reaching this branch.
    default: 
      ((GodChangeGameLevelPresenter)presenter).startOssUpload(objectKey, tokenBean, (ReqGodGameLevel)target, (GodChangeGameLevelActivity)view, (OssLoadTokenResultBean)value);
      
      return;
    }
  }
}
