/*
 * Checks the god tag application flow. An approved god opens the tag screen from the workbench,
 * picks the first tag it lacks, feeds in proof photos as a picker result under request code 1, and
 * submits. The tests then check the toast, the finished form, the status mark on the tag screen
 * and the application the server stored.
 */
package cn.com.velsalia.app.main.god;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.UploadSteps;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Apply for a god tag with proof photos. */
public class GodApplyTagActivityTest extends AppTestCase {

    /**
     * After submit, the first unowned tag shows its status icon, and the server reports that tag
     * with has_tag_apply true and tag_apply_status 0.
     */
    @Test
    public void tagApplicationWithPhotosIsSentAndShownAsReviewed() {
        GodApplyTagActivity tags = open();
        TagApplyInfoActivity form = pickFirstTag(tags);
        form.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("proof.png")));
        click(form, R.id.btnSubmit);
        waitFor(form::isFinishing);
        assertEquals("您的大神标签申请已提交", ShadowToast.getTextOfLatestToast());
        waitFor(() -> tags.unHasTagFlowlayout.getChildAt(0).findViewById(R.id.imStatus).getVisibility() == View.VISIBLE);

        JsonObject tag = GodSteps.call("GET", "v1/gods/" + UserUtils.getCurUserId() + "/tags", null)
                .getAsJsonObject("data").getAsJsonArray("tag_values").get(0).getAsJsonObject();
        assertTrue(tag.get("has_tag_apply").getAsBoolean());
        assertEquals(0, tag.get("tag_apply_status").getAsInt());
    }

    /**
     * The same file delivered in two results must not stop the submit from going through.
     */
    @Test
    public void theSamePhotoPickedTwiceIsStillSent() {
        TagApplyInfoActivity form = pickFirstTag(open());
        form.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("proof.png")));
        form.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("proof.png")));
        click(form, R.id.btnSubmit);
        waitFor(form::isFinishing);
        assertEquals("您的大神标签申请已提交", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With no photo, submit is refused with a toast and the form stays open.
     */
    @Test
    public void applicationWithoutPhotosIsRefused() {
        TagApplyInfoActivity form = pickFirstTag(open());
        click(form, R.id.btnSubmit);
        assertEquals("请添加您要证明的图片", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    static GodApplyTagActivity open() {
        HomeActivity home = GodSteps.newGod();
        GodSteps.workbench(home).getView().findViewById(R.id.tagApplyLl).performClick();
        GodApplyTagActivity tags = next(home, GodApplyTagActivity.class);
        // Waits until the two tags the new god lacks are shown, the state the other tests start
        // from.
        waitFor(() -> tags.unHasTagFlowlayout.getChildCount() == 2);
        return tags;
    }

    static TagApplyInfoActivity pickFirstTag(GodApplyTagActivity tags) {
        tags.unHasTagFlowlayout.getChildAt(0).performClick();
        return GodSteps.nextParcelled(tags, TagApplyInfoActivity.class);
    }

    /**
     * Nine photos delivered in one result must reach the server's tag_images in the same order.
     */
    @Test
    public void proofPhotosAreSentInTheOrderPicked() {
        TagApplyInfoActivity form = pickFirstTag(open());
        ArrayList<String> photos = UploadSteps.photos("tag", 9);
        form.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", photos));
        click(form, R.id.btnSubmit);
        waitFor(form::isFinishing);
        UploadSteps.assertSentInOrder(photos, GodSteps.lastApplication(UserUtils.getCurUserId(), "tag").getAsJsonArray("tag_images"));
    }

    /**
     * With a camera photo, compression must not run inside the tap that submits, and the form
     * still finishes afterwards.
     */
    @Test
    public void aCameraPhotoOfATagApplicationIsCompressedOffTheMainThread() {
        TagApplyInfoActivity form = pickFirstTag(open());
        form.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", UploadSteps.cameraPhoto("camera")));
        assertFalse(UploadSteps.compressedWithinTheTap(() -> click(form, R.id.btnSubmit)));
        waitFor(form::isFinishing);
    }
}
