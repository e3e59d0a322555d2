/*
 * Carries the presenter, local path and token request into the callback that receives a loaded OSS
 * upload token. It passes all of them, with the view cast to GrabActivity and the token cast to
 * OssLoadTokenResultBean, to a static GrabPresenter handler.
 */
package upload;

import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.main.mine.grab.GrabActivity;
import cn.com.velsalia.app.main.mine.grab.GrabPresenter;

import io.reactivex.functions.BiConsumer;

/**
 * Hands a loaded OSS token to GrabPresenter together with the local file path and the token
 * request, so the file is uploaded under the name the token was asked for.
 */
public final class OssUploadFunction implements BiConsumer {
    public final GrabPresenter presenter;
    public final String path;
    public final ReqOssUpLoadTokenBean body;

    public OssUploadFunction(GrabPresenter presenter, String path, ReqOssUpLoadTokenBean body) {
        this.presenter = presenter;
        this.path = path;
        this.body = body;
    }

    @Override // BiConsumer
    public final void accept(Object view, Object token) throws Exception {
        // The presenter goes in as an explicit argument because the handler is static.
        GrabPresenter.onPostOssLoadTokenResult(this.presenter, this.path, this.body, (GrabActivity) view, (OssLoadTokenResultBean) token);
    }
}
