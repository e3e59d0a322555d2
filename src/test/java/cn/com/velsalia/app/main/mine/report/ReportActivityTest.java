/*
 * Opens the report screen for a target user id, drives its reason popup, text field and photo
 * picker, and submits. Results are checked in two places: the server's notice list, through
 * reportNotice, and the stored reports list. Together the tests cover the full submission, the
 * empty-text refusal before any request, refusal of the user's own id, and photo order and
 * off-main-thread compression.
 */
package cn.com.velsalia.app.main.mine.report;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import appserver.AppServer;
import cn.com.velsalia.app.main.discover.DiscoverSteps;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.UploadSteps;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a user. */
public class ReportActivityTest extends AppTestCase {

    static ReportActivity open(long uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("uid", uid);
        // The screen reads the target from the "uid" extra, and setup() runs it through resume so
        // the checks made at start have already happened.
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    static AppServer.Notice reportNotice(long me) {
        // Returns the first notice of type create_user_report addressed to the given user id, or
        // null when none was sent.
        for (AppServer.Notice n : AppServer.notices)
            if (n.type.equals("create_user_report") && n.to.equals(String.valueOf(me))) return n;
        return null;
    }

    @Test
    public void reportWithChosenReasonTextAndPhotoIsSubmitted() {
        signInToHome(newPhone());
        long me = UserUtils.getCurUserId();
        ReportActivity a = open(10002);
        click(a, R.id.reasonLl);
        ViewGroup rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.actionLl);
        // The second reason row sets the reason label and is sent as report_type 2.
        rows.getChildAt(1).performClick();
        assertEquals("广告骚扰", a.tvReason.getText().toString());
        type(a, R.id.et_report, "发广告");
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("r.png")));
        // The photo title counts picked photos against a limit of nine.
        assertEquals("图片备注(1/9)", a.tvTitPhotoCount.getText().toString());
        click(a, R.id.btnSubmit);
        waitFor(a::isFinishing);
        assertEquals("您的举报已成功提交", ShadowToast.getTextOfLatestToast());
        AppServer.Notice n = reportNotice(me);
        assertEquals("发广告", n.data.get("report_reason").getAsString());
        assertEquals(2, n.data.get("report_type").getAsInt());
        assertEquals("阿杰", n.data.get("report_nickname").getAsString());
        // The report is found in the server's list by the reporter's user id, and its single image
        // is checked as stored.
        JsonObject sent = DiscoverSteps.serverList("reports").stream().filter(r -> r.get("user_id").getAsLong() == me).findFirst().get();
        assertEquals(1, sent.getAsJsonArray("report_image").size());
        assertEquals(200, DiscoverSteps.stored(sent.getAsJsonArray("report_image").get(0).getAsString()));
    }

    @Test
    public void emptyTextIsRefusedBeforeAnyRequest() {
        signInToHome(newPhone());
        ReportActivity a = open(10001);
        click(a, R.id.btnSubmit);
        assertEquals("请填写您要举报的内容", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(a.isFinishing());
        // No notice was sent, which confirms the empty-text check stopped the submission before
        // any request.
        assertEquals(null, reportNotice(UserUtils.getCurUserId()));
    }

    @Test
    public void reportingYourselfClosesTheScreen() {
        signInToHome(newPhone());
        ReportActivity a = open(UserUtils.getCurUserId());
        // Opening the screen with the signed-in user's own id finishes it during setup and shows a
        // refusal toast.
        assertTrue(a.isFinishing());
        assertEquals("不能举报自己", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosOfAReportAreSentInTheOrderPicked() {
        signInToHome(newPhone());
        long me = UserUtils.getCurUserId();
        ReportActivity a = open(10002);
        type(a, R.id.et_report, "发广告");
        ArrayList<String> photos = UploadSteps.photos("report", 9);
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", photos));
        click(a, R.id.btnSubmit);
        waitFor(a::isFinishing);
        JsonObject sent = DiscoverSteps.serverList("reports").stream().filter(r -> r.get("user_id").getAsLong() == me).findFirst().get();
        UploadSteps.assertSentInOrder(photos, sent.getAsJsonArray("report_image"));
    }

    @Test
    public void aCameraPhotoOfAReportIsCompressedOffTheMainThread() {
        signInToHome(newPhone());
        ReportActivity a = open(10002);
        type(a, R.id.et_report, "发广告");
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", UploadSteps.cameraPhoto("camera")));
        // False means the camera photo was not compressed during the tap itself.
        assertFalse(UploadSteps.compressedWithinTheTap(() -> click(a, R.id.btnSubmit)));
        waitFor(a::isFinishing);
    }
}
