/*
 * Drives the god application form under Robolectric against the test server. A fresh user reaches
 * the form through the god tab and the game pick screen. Attribute rows are filled through their
 * dialogs, and the screenshot arrives as a uCrop result. The outcome of save is checked as a
 * toast, as a finished or still open form, and as the application the server stored. The public
 * helpers are reused elsewhere; open must come first, since pickFirst and pickScreenshot act on
 * the activity it returns.
 */
package cn.com.velsalia.app.main.god;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.game.GameGoldCondition;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.edit.CertificationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The god application form. */
public class ApplyGodInfoActivityTest extends AppTestCase {

    /**
     * Row 0 shows the default price of 5 per the first game unit. Filling rows 2 to 4 gives the 3
     * resp_attrs the server then holds, and the screenshot is stored as a path starting with a
     * slash.
     */
    @Test
    public void verifiedUserSubmitsAnApplicationThePlatformCanApprove() throws Exception {
        HomeActivity home = signInToHome(GodSteps.freshPhone());
        GodSteps.verifyRealName();
        ApplyGodInfoActivity form = open(home);
        ViewGroup rows = form.attrsLl;
        assertEquals("5/" + form.getResources().getStringArray(R.array.gameUnit)[0],
                ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tvAttrContent)).getText().toString());
        for (int i = 2; i < rows.getChildCount(); i++) pickFirst(form, rows.getChildAt(i));
        type(form, R.id.etDesc, "稳定上分");
        pickScreenshot(form);
        click(form, R.id.btnSave);
        waitFor(form::isFinishing);
        assertEquals("提交成功-请耐心等待审核", ShadowToast.getTextOfLatestToast());

        long uid = UserUtils.getCurUserId();
        com.google.gson.JsonObject apply = GodSteps.call("GET", "v1/gods/" + uid + "/applies", null)
                .getAsJsonObject("data").getAsJsonArray("applies").get(0).getAsJsonObject();
        assertEquals(1, apply.get("game_id").getAsInt());
        assertEquals("稳定上分", apply.get("service_desc").getAsString());
        assertTrue(apply.get("game_image").getAsString().startsWith("/"));
        assertEquals(3, apply.getAsJsonArray("resp_attrs").size());
    }

    /**
     * Without real-name verification, save leads to CertificationActivity and the server sends
     * this user no apply_verify_god notice.
     */
    @Test
    public void unverifiedUserIsSentToRealNameVerification() {
        HomeActivity home = signInToHome(GodSteps.freshPhone());
        ApplyGodInfoActivity form = open(home);
        click(form, R.id.btnSave);
        next(form, CertificationActivity.class);
        assertTrue(AppServer.notices.stream().noneMatch(n -> n.to.equals(String.valueOf(UserUtils.getCurUserId())) && n.type.equals("apply_verify_god")));
    }

    /**
     * Only the first attribute row is picked, so save is refused with the incomplete-options toast
     * and the form stays open.
     */
    @Test
    public void incompleteAttributesAreRefused() throws Exception {
        HomeActivity home = signInToHome(GodSteps.freshPhone());
        GodSteps.verifyRealName();
        ApplyGodInfoActivity form = open(home);
        pickFirst(form, form.attrsLl.getChildAt(2));
        type(form, R.id.etDesc, "稳定上分");
        pickScreenshot(form);
        click(form, R.id.btnSave);
        settle();
        assertEquals("技能选项不完整，请继续完善", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    /**
     * An application rejected with a reason shows a failed status and a view-reason button on the
     * pick screen. The form then carries that reason and the earlier description. Saving again
     * without a new screenshot keeps the stored /g.png image.
     */
    @Test
    public void rejectedApplicationShowsItsReasonAndIsPrefilled() {
        HomeActivity home = signInToHome(GodSteps.freshPhone());
        GodSteps.verifyRealName();
        assertTrue(AppServer.review(GodSteps.apply(), false, "截图不清晰"));
        click(home, R.id.tab_god_ll);
        ApplyGodTopGameActivity pick = next(home, ApplyGodTopGameActivity.class);
        waitFor(() -> pick.gameVp.getAdapter() != null);
        assertEquals("审核失败", pick.tvGameStatus.getText().toString());
        assertEquals("查看原因", pick.btnApplyStatus.getText().toString());
        click(pick, R.id.statusBgLl);
        ApplyGodInfoActivity form = GodSteps.nextParcelled(pick, ApplyGodInfoActivity.class);
        waitFor(() -> form.attrsLl.getChildCount() == 5);
        assertEquals("截图不清晰", form.tvFailReason.getText().toString());
        assertEquals("上分", form.etDesc.getText().toString());

        click(form, R.id.btnSave);
        waitFor(form::isFinishing);
        assertEquals("提交成功-请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("/g.png", GodSteps.lastApplication(UserUtils.getCurUserId(), "god").get("game_image").getAsString());
    }

    /**
     * Started straight for game 1 with no application on record, the form must still load its five
     * rows with an empty description instead of closing.
     */
    @Test
    public void formForARejectedGameOpensWhenTheHistoryHoldsNoRejectedApplication() {
        HomeActivity home = signInToHome(GodSteps.freshPhone());
        ApplyGodInfoActivity.startActivity(home, 1, "", "", 2, null);
        ApplyGodInfoActivity form = GodSteps.nextParcelled(home, ApplyGodInfoActivity.class);
        waitFor(() -> form.attrsLl.getChildCount() == 5);
        assertEquals("", form.etDesc.getText().toString());
        assertTrue(!form.isFinishing());
    }

    /**
     * Game 99 loads only two rows, so there are no attributes to choose; save is refused with the
     * service-not-open toast and the form stays open.
     */
    @Test
    public void saveIsRefusedWhenTheAttributesFailedToLoad() {
        HomeActivity home = signInToHome(GodSteps.freshPhone());
        GodSteps.verifyRealName();
        GameGoldCondition gold = new GameGoldCondition();
        gold.setNormal("5-30");
        ApplyGodInfoActivity.startActivity(home, 99, "", "", 0, gold);
        ApplyGodInfoActivity form = GodSteps.nextParcelled(home, ApplyGodInfoActivity.class);
        waitFor(() -> form.attrsLl.getChildCount() == 2);
        click(form, R.id.btnSave);
        settle();
        assertEquals("当前游戏暂未开启大神申请服务", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    /** From the game pick to the application form for the first game, with its attributes loaded. */
    public static ApplyGodInfoActivity open(HomeActivity home) {
        click(home, R.id.tab_god_ll);
        ApplyGodTopGameActivity pick = next(home, ApplyGodTopGameActivity.class);
        waitFor(() -> pick.gameVp.getAdapter() != null);
        click(pick, R.id.statusBgLl);
        ApplyGodInfoActivity form = GodSteps.nextParcelled(pick, ApplyGodInfoActivity.class);
        // Five rows is the loaded state for game 1; waiting on it keeps callers from touching rows
        // before the attributes arrive.
        waitFor(() -> form.attrsLl.getChildCount() == 5);
        return form;
    }

    /** Opens an attribute row's dialog, picks its first value and confirms. */
    public static void pickFirst(Activity form, View row) {
        row.performClick();
        settle();
        DialogFragment dialog = null;
        // The last DialogFragment in the manager is taken as the one the row has just opened.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) form).getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        ViewGroup flow = dialog.getDialog().findViewById(R.id.gameAttrFlowlayout);
        flow.getChildAt(0).performClick();
        dialog.getDialog().findViewById(R.id.btnOk).performClick();
        settle();
    }

    /** What the picker + uCrop 16:9 crop hand back (uCrop's own screen is outside the app). */
    public static void pickScreenshot(Activity form) throws Exception {
        Uri out = Uri.fromFile(new File(pngFile("crop.png").get(0)));
        // onActivityResult is invoked by reflection on the runtime class, with uCrop's request
        // code and an output URI pointing at a generated PNG, as if the crop screen had returned.
        form.getClass().getMethod("onActivityResult", int.class, int.class, Intent.class)
                .invoke(form, UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        settle();
    }
}
