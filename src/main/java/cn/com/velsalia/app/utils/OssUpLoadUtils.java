/*
 * Uploads a local file by a signed multipart form POST to the endpoint named in an upload token,
 * then reports the result on the main thread. The token's data supplies every signed field and the
 * object key. The response XML is cut apart with plain string searches into an OssUpSuccessBean.
 * Each outcome (network error, non-success status, parse failure or success) reaches the callback
 * at most once.
 */
package cn.com.velsalia.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class OssUpLoadUtils {

    /**
     * post方法
     *
     * @throws IOException
     */
    public static void post(OssLoadTokenResultBean ossLoadTokenResultBean, String filePath, String fileType, final AppCallBack appCallBack) {

        File file = new File(filePath);

        // The extension is taken from the path and lowercased, e.g. "photo.PNG" gives image/png;
        // an unknown extension leaves the file part with no media type.
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        RequestBody requestBody = RequestBody.create(mimeType == null ? null : MediaType.parse(mimeType), file);

        //form表单的字段
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file part is added last, after all the signed fields; its second argument is the
        // part's filename, so fileType is sent as the filename.
        MultipartBody reqBody = builder
                .setType(MultipartBody.FORM)
                .addFormDataPart("x-oss-signature-version", ossLoadTokenResultBean.getData().getSign_version())
                .addFormDataPart("x-oss-credential", ossLoadTokenResultBean.getData().getCredential())
                .addFormDataPart("x-oss-date", ossLoadTokenResultBean.getData().getOss_date())
                .addFormDataPart("x-oss-signature", ossLoadTokenResultBean.getData().getSignature())
                .addFormDataPart("policy", ossLoadTokenResultBean.getData().getPolicy())
                .addFormDataPart("key", ossLoadTokenResultBean.getData().getObject_name())
                .addFormDataPart("success_action_status", ossLoadTokenResultBean.getData().getSuccess_action_status())
                .addPart(MultipartBody.Part.createFormData("file", fileType, requestBody))
                .build();

// 创建请求
        Request.Builder reqBuilder = new Request.Builder();
        // The token's endpoint is the upload URL, and the object name sent as key decides where
        // the file is stored.
        Request request = reqBuilder.url(ossLoadTokenResultBean.getData().getEndpoint()).method("POST", reqBody).build();

        // Each call builds a new client with a 100 s connect timeout and a 150 s read timeout.
        final OkHttpClient okHttpClient= new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(150, TimeUnit.SECONDS)
                .build();
         Call mCall = okHttpClient.newCall(request);
        // The answer comes on the HTTP client's thread; callers show it, so it is handed to the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        //加入调度
        mCall.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // The message may be null, in which case the exception's toString is sent instead.
                main.post(() -> appCallBack.onFail(e.getMessage() != null ? e.getMessage() : e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A status outside 200–299 closes the body and reports only the HTTP reason
                // phrase.
                if (!response.isSuccessful()) {
                    response.close();
                    main.post(() -> appCallBack.onFail(response.message()));
                    return;
                }
                // Created before the try so the success lambda can capture it as effectively
                // final.
                OssUpSuccessBean ossUpSuccessBean = new OssUpSuccessBean();
                try {
                    //请求成功
                    String xml = response.body().string().toString();
                    //把结束标签换成开始标签，便于截取标签之间的内容
                    String normalXml = xml.replace("</Key>", "<Key>").replace("</Location>", "<Location>").replace("</Bucket>", "<Bucket>").replace("</ETag>", "<ETag>");
                    // After the replacement, a tag's text sits between two identical markers:
                    // <Key>a/b.jpg</Key> becomes <Key>a/b.jpg<Key> and yields a/b.jpg. A missing
                    // tag yields null, and only the first occurrence counts.
                    String key = StringUtils.substringBetween(normalXml, "<Key>");
                    String location = StringUtils.substringBetween(normalXml, "<Location>");
                    String bucket = StringUtils.substringBetween(normalXml, "<Bucket>");
                    String ETag = StringUtils.substringBetween(normalXml, "<ETag>");

                    ossUpSuccessBean.setBucket(bucket);
                    ossUpSuccessBean.setLocation(location);
                    ossUpSuccessBean.setKey(key);
                    ossUpSuccessBean.setETag(ETag);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here keeps a failed read or parse from also reporting success.
                    main.post(() -> appCallBack.onFail(e.getMessage() != null ? e.getMessage() : e.toString()));
                    return;
                }
              if(appCallBack!=null){
                  main.post(() -> appCallBack.onSuccess(ossUpSuccessBean));
              }
            }
        });
    }
}
