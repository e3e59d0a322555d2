/*
 * Downloads the update APK with DownFileUtils into app storage and records each listener callback
 * as a string in a shared list. One test fetches the version info, downloads the file it points
 * to, and then requires a start event first, a p100 progress event, and an MD5 that matches the
 * server's hash. The other gives a path that does not exist and expects a fail event. Both wait on
 * the event list, because the download reports back asynchronously.
 */
package cn.com.velsalia.app.utils.fileDownLoad;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.MyApplication;
import cn.com.velsalia.app.base.AppFileConfig;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.bean.VersionBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The update APK is downloaded into app storage, whole, with progress. */
public class DownFileUtilsTest extends AppTestCase {

    /**
     * Shared by every listener; recorder clears it, so each test sees only its own download's
     * events.
     */
    static List<String> events = new ArrayList<>();

    static DownLoadListener recorder() {
        events.clear();
        return new DownLoadListener() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onFail(String e) { events.add("fail"); }
            @Override public void onProgress(int p) { events.add("p" + p); }
            @Override public void onFinish() { events.add("finish"); }
        };
    }

    @Test
    public void apkIsSavedWholeAndMatchesTheServerHash() throws Exception {
        // The network setup runs before the version request.
        MyApplication.InitAppNet();
        VersionBean v = ApiService.createVideoService().getVersion().blockingFirst();
        // substring(1) drops the first character of update_url, so a path such as /apk/a.apk is
        // joined to the base as apk/a.apk.
        String url = AppServer.baseUrl() + v.getData().getUpdate_url().substring(1);
        File apk = new File(AppFileConfig.FILE_APK, "update.apk");
        DownFileUtils.getInstance().downLoadApk(url, recorder(), apk.getPath());
        // Stops waiting on either outcome, so a failed download ends in the assertions instead of
        // hanging.
        waitFor(() -> events.contains("finish") || events.contains("fail"));

        assertEquals("start", events.get(0));
        assertTrue(events.contains("p100"));
        StringBuilder md5 = new StringBuilder();
        // Each digest byte becomes two lowercase hex digits, so the server's hash is lowercased
        // before the comparison.
        for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(apk.toPath()))) md5.append(String.format("%02x", b));
        assertEquals(v.getData().getMd5_hash().toLowerCase(), md5.toString());
    }

    @Test
    public void aMissingApkReportsAFailure() {
        File apk = new File(AppFileConfig.FILE_APK, "update.apk");
        DownFileUtils.getInstance().downLoadApk(AppServer.baseUrl() + "apk/missing.apk", recorder(), apk.getPath());
        waitFor(() -> events.contains("fail"));
    }
}
