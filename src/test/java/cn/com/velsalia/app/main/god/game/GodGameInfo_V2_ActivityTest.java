/*
 * Drives the game editor through its two pages, the listing page (GodGameInfoFragment) and the
 * price page (GodGameGoldSetFragment), by clicking real views and the dialogs they open. Each test
 * then reads the stored listing back from the server through skill() and compares its fields.
 * page() must run before any view is touched, because it waits for the view pager's adapter before
 * searching the fragments. dialog() must follow a settle(), because a dialog is only found once it
 * is attached to the host's child fragment manager.
 */
package cn.com.velsalia.app.main.god.game;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.UploadSteps;
import cn.com.velsalia.app.main.god.GodSteps;
import cn.com.velsalia.app.main.god.voice.GameRecordingActivity;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing a game listing, its price and discounts. */
public class GodGameInfo_V2_ActivityTest extends AppTestCase {

    @Test
    public void editedDescriptionAttributesAndVoiceAreSaved() {
        GodGameInfo_V2_Activity edit = GodSteps.openGameEditor();
        GodGameInfoFragment info = page(edit, GodGameInfoFragment.class);
        // The attribute rows appear only after loading, so clicking a child before the count
        // reaches three would hit a row that does not exist yet.
        waitFor(() -> info.attrsLl.getChildCount() == 3);
        info.etDesc.setText("国服打野带飞");
        // The second attribute row opens a choice dialog, and settle() lets it attach before
        // dialog() looks it up. The first option in its flow layout is picked and then confirmed.
        info.attrsLl.getChildAt(1).performClick();
        settle();
        DialogFragment dialog = dialog(info);
        ((ViewGroup) dialog.getDialog().findViewById(R.id.gameAttrFlowlayout)).getChildAt(0).performClick();
        dialog.getDialog().findViewById(R.id.btnOk).performClick();
        settle();

        // Tapping the first row's content starts GameRecordingActivity for a result. The test
        // plays back that result itself, with a path and a 12-second duration, as the recorder
        // would.
        info.attrsLl.getChildAt(0).findViewById(R.id.tvAttrContent).performClick();
        ShadowActivity.IntentForResult rec = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(GameRecordingActivity.class.getName(), rec.intent.getComponent().getClassName());
        shadowOf(edit).receiveResult(rec.intent, Activity.RESULT_OK,
                new Intent().putExtra("voicePath", "voice/intro.mp3").putExtra("voiceDuration", 12));

        info.getView().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "游戏信息设置成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject s = skill();
        assertEquals("国服打野带飞", s.get("service_desc").getAsString());
        // The stored audio path gains a leading slash: "voice/intro.mp3" is saved as
        // "/voice/intro.mp3".
        assertEquals("/voice/intro.mp3", s.get("audio_introduce").getAsString());
        assertEquals(12, s.get("audio_introduce_duration").getAsInt());
        // The chosen attribute is checked by searching the whole raw skill response for its label,
        // and the listing JSON serves as the failure message.
        assertTrue(s.toString(), GodSteps.call("GET", "v1/gods/" + UserUtils.getCurUserId() + "/skills/1", null).toString().contains("对抗路"));
    }

    @Test
    public void emptyDescriptionIsRefused() {
        GodGameInfo_V2_Activity edit = GodSteps.openGameEditor();
        GodGameInfoFragment info = page(edit, GodGameInfoFragment.class);
        waitFor(() -> info.attrsLl.getChildCount() == 3);
        info.etDesc.setText("");
        info.getView().findViewById(R.id.btnSubmit).performClick();
        settle();
        // The refusal is a client check. The server still holds the earlier description, which
        // shows no save request went out.
        assertEquals("请填写您对该游戏的优势", ShadowToast.getTextOfLatestToast());
        assertEquals("上分", skill().get("service_desc").getAsString());
    }

    @Test
    public void priceAndDiscountsAreSaved() {
        GodGameInfo_V2_Activity edit = GodSteps.openGameEditor();
        // The price page is reached by tapping its row in the editor, and page() then waits for
        // its fragment.
        click(edit, R.id.gameGoldSetLl);
        GodGameGoldSetFragment gold = page(edit, GodGameGoldSetFragment.class);
        setPrice(gold, "25");
        // The label joins the price and the unit, so a price of 25 reads "25/局".
        assertEquals("25/局", gold.tvGoldAndUnit.getText().toString());
        gold.tvFirstDiscount.performClick();
        settle();
        DialogFragment first = dialog(gold);
        ((ViewGroup) first.getDialog().findViewById(R.id.flowlayout)).getChildAt(2).performClick();
        first.getDialog().findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("8折", gold.tvFirstDiscount.getText().toString());

        gold.getView().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "价格设置成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject s = skill();
        assertEquals(25, s.get("service_gold").getAsInt());
        assertEquals(8, s.getAsJsonObject("service_discount").get("first_order").getAsInt());
    }

    @Test
    public void priceOutsideTheGamesRangeIsRefused() {
        GodGameInfo_V2_Activity edit = GodSteps.openGameEditor();
        click(edit, R.id.gameGoldSetLl);
        GodGameGoldSetFragment gold = page(edit, GodGameGoldSetFragment.class);
        // 31 is above the 5–30 range named in the toast, so the dialog rejects it. Submitting then
        // still succeeds, but with the unchanged stored price of 10.
        setPrice(gold, "31");
        assertEquals("价格范围：5-30米粒", ShadowToast.getTextOfLatestToast());
        gold.getView().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "价格设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, skill().get("service_gold").getAsInt());
    }

    @Test
    public void recreatedEditorStillSavesTheListing() {
        // The editor here comes from an activity that has been torn down and rebuilt, so saving
        // must work with its restored state.
        GodGameInfo_V2_Activity edit = GodSteps.openRecreatedGameEditor();
        GodGameInfoFragment info = page(edit, GodGameInfoFragment.class);
        waitFor(() -> info.attrsLl.getChildCount() == 3);
        info.etDesc.setText("重建后照常保存");
        info.getView().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "游戏信息设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("重建后照常保存", skill().get("service_desc").getAsString());
    }

    @Test
    public void firstOrderDiscountMissingFromTheConfigStillLetsThePriceBeSaved() {
        // The stored discount holds only first_order, so the multiple_order part is missing from
        // the config.
        savesANewPriceOver("\"first_order\":6");
    }

    @Test
    public void multipleOrderDiscountMissingFromTheConfigStillLetsThePriceBeSaved() {
        // The stored discount holds only multiple_order, so first_order is missing from the
        // config.
        savesANewPriceOver("\"multiple_order\":{\"multiple\":2,\"discount\":7}");
    }

    @Test
    public void gameWithoutGodAttributesStillShowsItsAttributeRows() {
        cn.com.velsalia.app.HomeActivity home = GodSteps.newGod();
        JsonObject game = GodSteps.call("GET", "v1/gods/" + UserUtils.getCurUserId() + "/games", null)
                .getAsJsonObject("data").getAsJsonArray("god_games").get(0).getAsJsonObject();
        // god_attrs is nulled before the bean is parcelled. The editor must then build its three
        // rows without any stored attributes, which leaves the second row's content empty.
        game.add("god_attrs", com.google.gson.JsonNull.INSTANCE);
        GodGameInfo_V2_Activity.startActivity(home, new com.google.gson.Gson().fromJson(game, cn.com.velsalia.app.http.bean.god.GodGameBean.class));
        GodGameInfo_V2_Activity edit = GodSteps.nextParcelled(home, GodGameInfo_V2_Activity.class);
        GodGameInfoFragment info = page(edit, GodGameInfoFragment.class);
        waitFor(() -> info.attrsLl.getChildCount() == 3);
        assertEquals("", ((android.widget.TextView) info.attrsLl.getChildAt(1).findViewById(R.id.tvAttrContent)).getText().toString());
    }

    @Test
    public void gamePhotosAreSentInTheOrderPicked() {
        GodGameInfo_V2_Activity edit = GodSteps.openGameEditor();
        GodGameInfoFragment info = page(edit, GodGameInfoFragment.class);
        waitFor(() -> info.attrsLl.getChildCount() == 3);
        // The listing's first existing snapshot is remembered, so it can be told apart from the
        // seven photos picked next.
        String kept = skill().getAsJsonArray("service_snapshot").get(0).getAsString();
        ArrayList<String> photos = UploadSteps.photos("game", 7);
        // A picker result is simulated by calling onActivityResult directly with request code 1
        // and a path list under "extra_result_selection_path".
        edit.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", photos));
        info.getView().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "游戏信息设置成功".equals(ShadowToast.getTextOfLatestToast()));
        com.google.gson.JsonArray sent = skill().getAsJsonArray("service_snapshot");
        // remove(0) strips the kept snapshot, so only the newly picked photos are left to compare
        // in their order.
        assertEquals(kept, sent.remove(0).getAsString());
        UploadSteps.assertSentInOrder(photos, sent);
    }

    @Test
    public void aCameraPhotoOfTheListingIsCompressedOffTheMainThread() {
        GodGameInfo_V2_Activity edit = GodSteps.openGameEditor();
        GodGameInfoFragment info = page(edit, GodGameInfoFragment.class);
        waitFor(() -> info.attrsLl.getChildCount() == 3);
        edit.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", UploadSteps.cameraPhoto("camera")));
        // compressedWithinTheTap reports whether compression ran during the click itself. False
        // means the camera photo was compressed later, off the main thread.
        assertFalse(UploadSteps.compressedWithinTheTap(() -> info.getView().findViewById(R.id.btnSubmit).performClick()));
        waitFor(() -> "游戏信息设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void removingAnEarlierPhotoSendsTheOthersOnceInTheirOrder() {
        cn.com.velsalia.app.HomeActivity home = GodSteps.newGod();
        // Three snapshots are seeded. Removing the first must send b and c once each, in their
        // order, with no duplicates.
        GodSteps.call("PUT", "v1/gods/" + UserUtils.getCurUserId(), "{\"game_id\":1,\"game_snapshot\":[\"/game/a.jpg\",\"/game/b.jpg\",\"/game/c.jpg\"]}");
        GodGameInfo_V2_Activity edit = GodSteps.openGameEditor(home);
        GodGameInfoFragment info = page(edit, GodGameInfoFragment.class);
        waitFor(() -> info.attrsLl.getChildCount() == 3);
        info.ImgRecycler.getChildAt(0).findViewById(R.id.imCancel).performClick();
        settle();
        info.getView().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "游戏信息设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[\"/game/b.jpg\",\"/game/c.jpg\"]", skill().getAsJsonArray("service_snapshot").toString());
    }

    /** A new god whose stored price carries the given discount sets and saves a price of 20. */
    static void savesANewPriceOver(String discount) {
        cn.com.velsalia.app.HomeActivity home = GodSteps.newGod();
        // The discount argument becomes the only member of service_discount. For example,
        // "\"first_order\":6" stores {"first_order":6} beside a price of 10 per round.
        GodSteps.call("PUT", "v1/gods/" + UserUtils.getCurUserId() + "/service_gold",
                "{\"game_id\":1,\"service_gold\":10,\"service_unit\":\"局\",\"service_discount\":{" + discount + "}}");
        GodGameInfo_V2_Activity edit = GodSteps.openGameEditor(home);
        click(edit, R.id.gameGoldSetLl);
        GodGameGoldSetFragment gold = page(edit, GodGameGoldSetFragment.class);
        setPrice(gold, "20");
        gold.getView().findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "价格设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, skill().get("service_gold").getAsInt());
    }

    /**
     * Opens the price dialog from the price label, types into et_gold and confirms. settle() after
     * each click lets the dialog attach and then applies its result, so callers can read the label
     * or toast at once.
     */
    static void setPrice(GodGameGoldSetFragment gold, String price) {
        gold.tvGoldAndUnit.performClick();
        settle();
        DialogFragment d = dialog(gold);
        ((android.widget.TextView) d.getDialog().findViewById(R.id.et_gold)).setText(price);
        d.getDialog().findViewById(R.id.btnOk).performClick();
        settle();
    }

    /** The god's listing for game 1 as the server keeps it. */
    static JsonObject skill() {
        // Takes data.skill_service_info from the current user's skill 1 response, which is the
        // same listing the editor saves.
        return GodSteps.call("GET", "v1/gods/" + UserUtils.getCurUserId() + "/skills/1", null)
                .getAsJsonObject("data").getAsJsonObject("skill_service_info");
    }

    /**
     * Waits until the view pager has an adapter, settles so its fragments are added, then returns
     * the first fragment of the wanted type. If none is found, it fails with an AssertionError.
     */
    static <T extends Fragment> T page(GodGameInfo_V2_Activity edit, Class<T> type) {
        waitFor(() -> edit.vpGodGame.getAdapter() != null);
        settle();
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static DialogFragment dialog(Fragment host) {
        // Only the host's child fragment manager is searched, and the first DialogFragment found
        // is returned.
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (f instanceof DialogFragment) return (DialogFragment) f;
        throw new AssertionError("no dialog");
    }
}
