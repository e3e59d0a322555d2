/*
 * Opens feedback from the Me tab of a newly signed-in home screen, fills the text and photos, and
 * submits. The stored feedbacks are then read back from the server and counted or inspected by
 * user id. An empty text is refused on the device, while blank spaces pass that check and are
 * refused by the server, keeping the screen open.
 */
package cn.com.velsalia.app.main.mine.roast;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.UploadSteps;
import cn.com.velsalia.app.main.discover.DiscoverSteps;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Sending feedback from "Me". */
public class RoastFeedbackActivityTest extends AppTestCase {

    static RoastFeedbackActivity open() {
        // Each call signs in a fresh phone number, so the feedback counts start from zero for the
        // user.
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.tab_me_ll);
        settle();
        click(home, R.id.roastLl);
        return next(home, RoastFeedbackActivity.class);
    }

    static long sent(long me) {
        // Counts the feedback entries on the server whose user_id matches.
        return DiscoverSteps.serverList("feedbacks").stream().filter(f -> f.get("user_id").getAsLong() == me).count();
    }

    @Test
    public void feedbackWithTwoPhotosIsUploadedAndSent() {
        RoastFeedbackActivity a = open();
        long me = UserUtils.getCurUserId();
        type(a, R.id.et_roast, "希望多些活动");
        ArrayList<String> photos = pngFile("f1.png");
        // The two picked files are merged into one result, so the counter should read 2/9.
        photos.addAll(pngFile("f2.png"));
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", photos));
        assertEquals("图片备注(2/9)", a.tvTitPhotoCount.getText().toString());
        click(a, R.id.btnSubmit);
        waitFor(a::isFinishing);
        assertEquals("您的反馈已成功提交", ShadowToast.getTextOfLatestToast());
        JsonObject f = DiscoverSteps.serverList("feedbacks").stream().filter(x -> x.get("user_id").getAsLong() == me).findFirst().get();
        assertEquals("希望多些活动", f.get("feedback_content").getAsString());
        assertEquals(2, f.getAsJsonArray("feedback_images").size());
        // Every uploaded image path must be stored, which stored() confirms with 200.
        for (int i = 0; i < 2; i++) assertEquals(200, DiscoverSteps.stored(f.getAsJsonArray("feedback_images").get(i).getAsString()));
    }

    @Test
    public void emptyTextIsRefusedBeforeAnyRequest() {
        RoastFeedbackActivity a = open();
        click(a, R.id.btnSubmit);
        assertEquals("请填写您要吐槽的内容", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(a.isFinishing());
        // Zero stored feedbacks shows that the empty text never reached the server.
        assertEquals(0, sent(UserUtils.getCurUserId()));
    }

    @Test
    public void blankTextRefusedByTheServerKeepsTheScreen() {
        RoastFeedbackActivity a = open();
        // Spaces are not empty, so the device sends them and the server returns a validation error
        // instead.
        type(a, R.id.et_roast, "   ");
        click(a, R.id.btnSubmit);
        waitFor(() -> "请求参数校验错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void photosOfAFeedbackAreSentInTheOrderPicked() {
        RoastFeedbackActivity a = open();
        long me = UserUtils.getCurUserId();
        type(a, R.id.et_roast, "希望多些活动");
        ArrayList<String> photos = UploadSteps.photos("roast", 9);
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", photos));
        click(a, R.id.btnSubmit);
        waitFor(a::isFinishing);
        JsonObject f = DiscoverSteps.serverList("feedbacks").stream().filter(x -> x.get("user_id").getAsLong() == me).findFirst().get();
        UploadSteps.assertSentInOrder(photos, f.getAsJsonArray("feedback_images"));
    }

    @Test
    public void aCameraPhotoOfAFeedbackIsCompressedOffTheMainThread() {
        RoastFeedbackActivity a = open();
        type(a, R.id.et_roast, "希望多些活动");
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", UploadSteps.cameraPhoto("camera")));
        // False means the camera photo was compressed after the tap, off the main thread.
        assertFalse(UploadSteps.compressedWithinTheTap(() -> click(a, R.id.btnSubmit)));
        waitFor(a::isFinishing);
    }
}
