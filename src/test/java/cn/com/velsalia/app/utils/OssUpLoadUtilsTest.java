/*
 * Checks the picture upload path end to end: an upload token is requested from the app server, the
 * file is posted with OssUpLoadUtils, and the returned Location is fetched to compare its bytes
 * with the local file. Both tests go through the shared `token` and `upload` helpers, which other
 * tests can also call.
 */
package cn.com.velsalia.app.utils;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;

import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A file goes to the OSS host named in the upload token, and the answer's Key/Location are read back. */
public class OssUpLoadUtilsTest extends AppTestCase {

    @Test
    public void fileIsPostedToTheTokenHostAndKeyComesBack() throws Exception {
        signIn(newPhone());
        String path = pngFile("oss.png").get(0);
        OssLoadTokenResultBean token = token();
        OssUpSuccessBean up = upload(token, path);
        // The stored object must be the one named in the token, and its Location must end with
        // that key.
        assertEquals(token.getData().getObject_name(), up.getKey());
        assertTrue(up.getLocation().endsWith(up.getKey()));
        // Downloads what the upload stored and compares it byte for byte with the source file.
        try (InputStream in = new URL(up.getLocation()).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(path).toPath()), in.readAllBytes());
        }
    }

    @Test
    public void photoWhoseNameHasASpaceIsPosted() throws Exception {
        signIn(newPhone());
        // Here the local name has a space, while the name passed to the upload stays "oss.png".
        String path = pngFile("my photo.png").get(0);
        OssUpSuccessBean up = upload(token(), path);
        try (InputStream in = new URL(up.getLocation()).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(path).toPath()), in.readAllBytes());
        }
    }

    /** An upload token for a picture, as the presenters ask for it. */
    public static OssLoadTokenResultBean token() {
        ReqOssUpLoadTokenBean req = new ReqOssUpLoadTokenBean();
        req.setFilename("oss.png");
        req.setFile_type(1);
        // The request JSON is sent both as the body and, encoded, as a second argument.
        // blockingFirst makes the call synchronous, so the token is ready when this returns.
        OssLoadTokenResultBean token = ApiService.createVideoService()
                .postOssLoadToken(req, EncodingUtils.encode(new Gson().toJson(req))).blockingFirst();
        return token;
    }

    public static OssUpSuccessBean upload(OssLoadTokenResultBean token, String path) {
        // The callback may run on another thread, so the answer is kept in an AtomicReference and
        // polled with waitFor.
        AtomicReference<Object> answer = new AtomicReference<>();
        OssUpLoadUtils.post(token, path, "oss.png", new AppCallBack() {
            @Override public void onSuccess(Object o) { answer.set(o); }
            // A failure is stored as a string, so the cast below throws and fails the caller's
            // test instead of returning null.
            @Override public void onFail(Object o) { answer.set("fail " + o); }
        });
        waitFor(() -> answer.get() != null);
        return (OssUpSuccessBean) answer.get();
    }
}
