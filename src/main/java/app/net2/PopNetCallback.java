/*
 * Adapts OkHttp call results to the a_2 callback, passing the stored tag back with every event. A
 * failure reports code -1 and the exception message. A response delivers the HTTP status and the
 * body text after two rewrites: the literal "InvalidTimeStamp.Expired" becomes the string "2003",
 * and for scenes ending in "Security" the ResultObject string is passed through PopNetHelper.sd9
 * with the secret and replaced by the parsed JSON result.
 */
package app.net2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.face.network.PopNetHelper;

import java.io.IOException;

import app.face.OaidFaceAdapter;
import facadeverify.a_2;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PopNetCallback extends OaidFaceAdapter {
    public final a_2 callback;
    public final Object tag;
    public final String secret;
    public final String scene;

    public PopNetCallback(a_2 cb, Object aid, String secret, String scene) {
        super(1);
        this.callback = cb;
        this.tag = aid;
        this.secret = secret;
        this.scene = scene;
    }

    @Override
    public void onFailure(Call call, IOException err) {
        if(this.callback != null) {
            this.callback.onError(-1, err.getMessage(), this.tag);
        }
    }

    @Override
    public void onResponse(Call call, Response resp) throws IOException {
        // With no callback, the body is never read.
        if(this.callback != null) {
            ResponseBody rb = resp.body();
            String body = "";
            if(rb != null) {
                body = rb.string();
            }
            if(body.contains("InvalidTimeStamp.Expired")) {
                body = body.replace("InvalidTimeStamp.Expired", String.valueOf(2003));
            }

            // body is reassigned only at the end of this block, so if any step throws, the
            // callback still receives the body as it stood before the block.
            try {
                // When PopNetHelper.f returns true for the secret, the body is passed on without
                // touching ResultObject.
                boolean skipDecrypt = PopNetHelper.f(this.secret);
                boolean isSecurityScene = !TextUtils.isEmpty(this.scene) && this.scene.endsWith("Security");
                if(!skipDecrypt && isSecurityScene) {
                    JSONObject js = JSON.parseObject(body);
                    if(js != null) {
                        String result = (String)js.get("ResultObject");
                        if(!TextUtils.isEmpty(result)) {
                            String decryptRet = PopNetHelper.sd9(result.getBytes(), this.secret);
                            PopNetHelper.c(decryptRet);
                            if(!TextUtils.isEmpty(decryptRet)) {
                                js.put("ResultObject", JSON.parseObject(decryptRet));
                                body = js.toJSONString();
                            }
                        }
                    }
                }
            }
            catch(Exception ee) {
            }

            this.callback.onSuccess(resp.code(), body, this.tag);
        }
    }
}
