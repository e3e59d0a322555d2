/*
 * Drives the app's dialogs and popup windows under Robolectric on a live activity, clicking their
 * views and checking what reaches their callbacks. Most tests start with host(), which clears the
 * shared got list and builds a LoginActivity to host the dialogs. shown() then opens a
 * BaseBottomDialog on that activity and returns the dialog window's decor view, which tap(),
 * text() and label() search by id or by text. Callbacks append to got, or to a local list, so each
 * test ends by comparing what was recorded, in order, against the expected list. Tests that need
 * server data call loadConfigs() first, which blocks until AppConfigViewModel has filled the two
 * Constant fields again.
 */
package cn.com.velsalia.app.widget.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.MyApplication;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppConfigViewModel;
import cn.com.velsalia.app.http.bean.game.attr.Attr;
import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The dialogs other screens open, shown on a screen of the app and tapped as a user does. */
public class DialogsTest extends AppTestCase {

    /**
     * Shared by every test and by the callbacks they register. It is static, so entries carry over
     * from one test to the next unless cleared. host() clears it, and the coupon test, which skips
     * host(), clears it by hand.
     */
    static final List<String> got = new ArrayList<>();

    /**
     * Clears got before anything else. It then sets the privacy flag and calls InitAppNet before
     * building the activity, so both are in place by the time setup() takes LoginActivity through
     * create, start and resume.
     */
    public static FragmentActivity host() {
        got.clear();
        SPUtils.setAppInstallPrivacy(true);
        MyApplication.InitAppNet();
        FragmentActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        return a;
    }

    /**
     * Dialog ids are searched in the dialog window's decor view, because that window, not the
     * activity's layout, holds the dialog content. The two asserts make a dialog that failed to
     * show fail here, rather than later as a missing view.
     */
    static View shown(FragmentActivity a, BaseBottomDialog d) {
        d.show(a.getSupportFragmentManager());
        settle();
        assertNotNull(d.getDialog());
        assertTrue(d.getDialog().isShowing());
        return d.getDialog().getWindow().getDecorView();
    }

    /**
     * Settles after the click so the next assertion sees what the click set off. An id absent from
     * root gives null from findViewById, and the test then fails with a NullPointerException.
     */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Only direct children are scanned, and each must be a TextView or the cast fails. The first
     * child whose text equals the given text is returned; no match throws an AssertionError naming
     * the label.
     */
    static TextView label(ViewGroup flow, String text) {
        for (int i = 0; i < flow.getChildCount(); i++) {
            TextView t = (TextView) flow.getChildAt(i);
            if (t.getText().toString().equals(text)) return t;
        }
        throw new AssertionError("no label " + text);
    }

    /**
     * Both Constant fields are nulled first so the wait ends only once getAppConfigs has set them
     * again, not on values an earlier test left behind.
     */
    public static void loadConfigs() {
        Constant.dispatchConfig = null;
        Constant.godPriceConfigBean = null;
        new AppConfigViewModel(org.robolectric.RuntimeEnvironment.getApplication()).getAppConfigs();
        waitFor(() -> Constant.dispatchConfig != null && Constant.godPriceConfigBean != null);
    }

    /**
     * initDialog is expected to show the dialog by itself, since no show() call is made. Its
     * message view is reached through ShadowDialog.getLatestDialog, the most recently shown
     * dialog.
     */
    @Test
    public void loadingDialogShowsItsMessageUntilDismissed() {
        FragmentActivity a = host();
        LoadingDialog loading = new LoadingDialog(a);
        loading.initDialog("上传中");
        assertTrue(loading.isShowing());
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.waiting_dialog_tv);
        assertEquals("上传中", tip.getText().toString());
        loading.dismissDialog();
        assertFalse(loading.isShowing());
    }

    @Test
    public void confirmDialogReportsWhichButtonWasTapped() {
        FragmentActivity a = host();
        MyAbDialog.MyEventListener l = new MyAbDialog.MyEventListener() {
            @Override public void onLeftClick(MyAbDialog d) { got.add("left"); d.dismiss(); }
            @Override public void onRightClick(MyAbDialog d) { got.add("right"); d.dismiss(); }
        };
        // As these asserts use them, the arguments are message, left label, a flag, right label, a
        // flag and listener. The left label sits on dialogCancel and the right one on dialogOk.
        MyAbDialog d = new MyAbDialog(a, "确定删除吗？", "取消", false, "删除", false, l);
        d.show();
        assertEquals("确定删除吗？", ((TextView) d.findViewById(R.id.dialogContent)).getText().toString());
        assertEquals("删除", ((TextView) d.findViewById(R.id.dialogOk)).getText().toString());
        d.findViewById(R.id.dialogCancel).performClick();
        // This second dialog is not held in a variable, so its OK button is reached through
        // ShadowDialog.getLatestDialog. The earlier cancel click and this OK click must leave got
        // as left, right.
        new MyAbDialog(a, "x", "取消", false, "删除", false, l).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
        assertEquals(Arrays.asList("left", "right"), got);

        // An empty left label is expected to hide dialogCancel, leaving a single button.
        MyAbDialog single = new MyAbDialog(a, "x", "", false, "知道了", false, l);
        single.show();
        assertEquals(View.GONE, single.findViewById(R.id.dialogCancel).getVisibility());
    }

    @Test
    public void noticeDialogsShowTheirTextAndAnswerTheirButton() {
        FragmentActivity a = host();
        SingleActionDialog s = new SingleActionDialog(a, "提现申请已提交", "知道了", d -> got.add("single"));
        s.show();
        assertEquals("提现申请已提交", ((TextView) s.findViewById(R.id.dialogContent)).getText().toString());
        s.findViewById(R.id.dialogOk).performClick();
        DiscountProblemDialog p = new DiscountProblemDialog(a, "首单<b>8折</b>", "我知道了", d -> got.add("discount"));
        p.show();
        // The content is HTML: the b tags must be parsed rather than shown, so toString of the
        // styled text gives 首单8折 with no markup.
        assertEquals("首单8折", ((TextView) p.findViewById(R.id.dialogContent)).getText().toString());
        p.findViewById(R.id.dialogOk).performClick();
        assertEquals(Arrays.asList("single", "discount"), got);
    }

    @Test
    public void cityPickerAnswersAProvinceAndOneOfItsCities() {
        FragmentActivity a = host();
        // The picker starts at index pair {0, 0}. Tapping tv_sure without scrolling answers that
        // pair as one province·city string.
        ProvincesAndCitiesDialog d = new ProvincesAndCitiesDialog(a, new int[]{0, 0});
        d.setOnDataCallBack(got::add);
        View root = shown(a, d);
        tap(root, R.id.tv_sure);
        assertEquals(1, got.size());
        // The answer must split into exactly two parts, and the city must belong to that province
        // in CityParseHelper's own map. The check therefore holds whatever names the bundled data
        // lists first.
        String[] pc = got.get(0).split("·");
        assertEquals(2, pc.length);
        cn.com.velsalia.app.widget.city.parse.CityParseHelper h = new cn.com.velsalia.app.widget.city.parse.CityParseHelper();
        h.initData(a);
        assertTrue(got.get(0), h.getmProviceCityMap().get(pc[0]).contains(pc[1]));
    }

    @Test
    public void grabHoursAndWeekdaysComeBackFromTheirDialogs() {
        FragmentActivity a = host();
        // Submitting without touching the wheels must give 09:00-12:00, the dialog's starting
        // hours.
        View root = shown(a, new GrabOrderTimeSetDialog((start, end) -> got.add(start + "-" + end)));
        tap(root, R.id.btnSubmit);
        assertEquals(Arrays.asList("09:00-12:00"), got);

        // Days 1 and 3 start selected.
        ArrayList<Integer> days = new ArrayList<>(Arrays.asList(1, 3));
        ArrayList<ArrayList<Integer>> answer = new ArrayList<>();
        View loop = shown(a, new GrabOrderLoopSetDialog(answer::add, days));
        ViewGroup flow = loop.findViewById(R.id.loopFlowlayout);
        assertEquals(7, flow.getChildCount());
        // Tapping 周三 toggles off day 3 and tapping 周五 toggles on day 5, so the submitted list must
        // be [1, 5].
        label(flow, "周三").performClick();
        label(flow, "周五").performClick();
        tap(loop, R.id.btnSubmit);
        assertEquals(Arrays.asList(1, 5), answer.get(0));
    }

    @Test
    public void discountDialogsOfferTheServerPriceConfig() {
        FragmentActivity a = host();
        loadConfigs();
        List<Object> picked = new ArrayList<>();
        View first = shown(a, new FirstOrderDiscountDialog(picked::add, null));
        ViewGroup flow = first.findViewById(R.id.flowlayout);
        // The number of labels must equal the count of first-order discounts in the loaded price
        // config. Tapping the last label, at index offered - 1 (2 when 3 are offered), must hand
        // back that same config entry.
        int offered = Constant.godPriceConfigBean.getFirstOrder().getDiscounts().size();
        assertEquals(offered, flow.getChildCount());
        ((TextView) flow.getChildAt(offered - 1)).performClick();
        tap(first, R.id.btnSubmit);
        assertEquals(Constant.godPriceConfigBean.getFirstOrder().getDiscounts().get(offered - 1), picked.get(0));

        View multi = shown(a, new MultipleDiscountDialog((discount, multiple) -> { picked.add(discount); picked.add(multiple); }));
        tap(multi, R.id.btnSubmit);
        // picked already holds the first-order answer, so a size of 3 means the multiple-order
        // dialog added exactly one discount and one multiple. Both must be non-null even though
        // nothing was tapped.
        assertEquals(3, picked.size());
        assertNotNull(picked.get(1));
        assertNotNull(picked.get(2));
    }

    @Test
    public void attrDialogAnswersTheTappedValue() {
        FragmentActivity a = host();
        // The Attr is built from JSON with three values, and the dialog title must read 选择
        // followed by attr_show_name.
        Attr attr = new Gson().fromJson("{\"attr_id\":1,\"attr_show_name\":\"段位\",\"attr_values\":[\"青铜\",\"白银\",\"黄金\"]}", Attr.class);
        View root = shown(a, new BottomAttrDialog(attr, new ArrayList<>(Arrays.asList("青铜")), got::add));
        assertEquals("选择段位", text(root, R.id.attrClassName));
        // 青铜 starts selected. After tapping 黄金, the callback must deliver only 黄金, so the answer
        // is a single value rather than both.
        label(root.findViewById(R.id.gameAttrFlowlayout), "黄金").performClick();
        tap(root, R.id.btnOk);
        assertEquals(Arrays.asList("黄金"), got);
    }

    @Test
    public void dispatchDialogsAnswerTheirButtons() {
        FragmentActivity a = host();
        loadConfigs();
        BottomDispatchCancelDialog cancel = new BottomDispatchCancelDialog();
        cancel.setActionListener((reason, pos) -> got.add(pos + ":" + reason));
        View root = shown(a, cancel);
        // With no reason tapped, OK answers position 0 with the first cancel reason from the
        // loaded dispatch config, recorded as 0:reason.
        tap(root, R.id.btnOk);
        assertEquals(Arrays.asList("0:" + Constant.dispatchConfig.getCancelReasons().get(0)), got);

        DispatchGodTimeOutDialog timeOut = new DispatchGodTimeOutDialog(a, () -> got.add("again"));
        timeOut.show();
        // btnKnow must both dismiss the timeout dialog and run its callback. got.get(1) is checked
        // because index 0 holds the cancel answer.
        timeOut.findViewById(R.id.btnKnow).performClick();
        assertFalse(timeOut.isShowing());
        DispatchGodNotFoundDialog none = new DispatchGodNotFoundDialog(a);
        none.show();
        none.findViewById(R.id.btnKnow).performClick();
        assertFalse(none.isShowing());
        assertEquals("again", got.get(1));
    }

    @Test
    public void momentActionsDependOnWhoseMomentItIs() {
        FragmentActivity a = host();
        // true builds the dialog for the user's own moment, which hides report and offers delete;
        // false, below, hides delete instead.
        BottomDynamicActionDialog mine = new BottomDynamicActionDialog(true);
        mine.setOnListener(new BottomDynamicActionDialog.BottomActionListener() {
            @Override public void onReport() { got.add("report"); }
            @Override public void onDel() { got.add("del"); }
            @Override public void onCancel() { got.add("cancel"); }
        });
        View root = shown(a, mine);
        assertEquals(View.GONE, root.findViewById(R.id.tv_report).getVisibility());
        tap(root, R.id.tv_del);
        BottomDynamicActionDialog other = new BottomDynamicActionDialog(false);
        View root2 = shown(a, other);
        assertEquals(View.GONE, root2.findViewById(R.id.tv_del).getVisibility());

        BottomDiscoverPublicActionDialog pub = new BottomDiscoverPublicActionDialog();
        pub.setOnListener(new BottomDiscoverPublicActionDialog.PhotoActionListener() {
            @Override public void onTakeNew() { got.add("new"); }
            @Override public void onTakeAlbum() { got.add("album"); }
        });
        // Only the album action is tapped, so the list ends with del from the own-moment dialog
        // followed by album.
        tap(shown(a, pub), R.id.takeFromAlbum);
        assertEquals(Arrays.asList("del", "album"), got);
    }

    @Test
    public void grabTextDialogHandsBackTheTypedLine() {
        FragmentActivity a = host();
        GrabTextDialog d = new GrabTextDialog(a);
        d.setMyEventListener(got::add);
        d.show();
        TextView enter = d.findViewById(R.id.btnEnter);
        // btnEnter starts unselected and turns selected once etText holds text. The click must
        // then pass the typed line to the listener and close the dialog.
        assertFalse(enter.isSelected());
        ((TextView) d.findViewById(R.id.etText)).setText("今晚八点上分");
        assertTrue(enter.isSelected());
        enter.performClick();
        assertEquals(Arrays.asList("今晚八点上分"), got);
        assertFalse(d.isShowing());
    }

    @Test
    public void couponDialogHandsBackTheCouponTheUserUses() {
        // Signs a new phone in instead of calling host(), so got is cleared by hand. The coupon
        // list fills only after the dialog opens, hence the wait below.
        FragmentActivity a = (FragmentActivity) signIn(newPhone());
        got.clear();
        List<cn.com.velsalia.app.http.bean.coupon.CouponBean> picked = new ArrayList<>();
        View root = shown(a, new BottomDiscountDialog(picked::add));
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.discountRecycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // RecyclerView creates and binds item views only during layout. It is therefore measured
        // with unspecified specs (0) and laid out in a 1080 by 1920 box before
        // findViewHolderForAdapterPosition(0) can return a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnUse).performClick();
        assertEquals(1, picked.size());
        assertNotNull(picked.get(0));
    }

    @Test
    public void orderPopupsOfferTheActionsOfTheOrderState() {
        FragmentActivity a = host();
        // The login button only serves as the anchor the popups are shown against.
        View anchor = a.findViewById(R.id.btnLogin);
        java.util.HashMap<Integer, String> names = new java.util.HashMap<>();
        names.put(3, "不想玩了");
        names.put(5, "大神未响应");
        cn.com.velsalia.app.widget.pop.CancelReasonsPopWindow reasons = new cn.com.velsalia.app.widget.pop.CancelReasonsPopWindow(a);
        reasons.show(anchor, names, new ArrayList<>(Arrays.asList(3, 5)), id -> got.add("reason" + id));
        // Rows follow the id list [3, 5] and take their text from the map, so row 1 carries id 5's
        // name. Clicking it must record reason5 and close the popup.
        assertEquals("大神未响应", ((TextView) reasons.actionLl.getChildAt(1).findViewById(R.id.tvActionName)).getText().toString());
        reasons.actionLl.getChildAt(1).performClick();
        assertFalse(reasons.isShowing());

        cn.com.velsalia.app.widget.pop.OrderMorePopWindow more = new cn.com.velsalia.app.widget.pop.OrderMorePopWindow(a);
        cn.com.velsalia.app.widget.pop.OrderMorePopWindow.ActionListener l = new cn.com.velsalia.app.widget.pop.OrderMorePopWindow.ActionListener() {
            @Override public void onStarOrder() { got.add("start"); }
            @Override public void onCancelOrder() { got.add("cancel"); }
            @Override public void onDelOrder() { got.add("del"); }
            @Override public void onRightsProtection() { got.add("rights"); }
        };
        // With false and 0, two rows appear and the first starts the order. With true and 1, two
        // rows appear and the second is rights protection. Together with the earlier popup, the
        // calls must record reason5, start, rights.
        more.show(anchor, false, 0, l);
        assertEquals(2, more.actionLl.getChildCount());
        more.actionLl.getChildAt(0).findViewById(R.id.tvActionName).performClick();
        more.show(anchor, true, 1, l);
        assertEquals(2, more.actionLl.getChildCount());
        more.actionLl.getChildAt(1).findViewById(R.id.tvActionName).performClick();
        assertEquals(Arrays.asList("reason5", "start", "rights"), got);
    }

    @Test
    public void userGameDialogListsTheGodsGames() {
        signIn(newPhone());
        // Opens the details screen of user 10001 after signing in. The wait ends once
        // tvTotalSkillGame shows text starting with 共.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                cn.com.velsalia.app.user.useInfo.UserDetailsActivity.class).putExtra("uid", 10001L);
        cn.com.velsalia.app.user.useInfo.UserDetailsActivity details =
                Robolectric.buildActivity(cn.com.velsalia.app.user.useInfo.UserDetailsActivity.class, intent).setup().get();
        TextView total = details.findViewById(R.id.tvTotalSkillGame);
        waitFor(() -> total.getText().toString().startsWith("共"));
        total.performClick();
        settle();
        BottomUserGameDialog d = null;
        // The screen creates the dialog itself, so the test finds it among the fragment manager's
        // fragments, keeping the last match.
        for (androidx.fragment.app.Fragment f : details.getSupportFragmentManager().getFragments())
            if (f instanceof BottomUserGameDialog) d = (BottomUserGameDialog) f;
        assertNotNull(d);
        androidx.recyclerview.widget.RecyclerView rv = d.getDialog().findViewById(R.id.gameRv);
        // The label must read 共N个, where N is the list's item count (for example 共3个 for three
        // games), and N must be above zero.
        assertEquals(total.getText().toString(), "共" + rv.getAdapter().getItemCount() + "个");
        assertTrue(rv.getAdapter().getItemCount() > 0);
    }

    @Test
    public void quickFilterKeepsUnlimitedExclusive() {
        FragmentActivity a = host();
        View anchor = a.findViewById(R.id.btnLogin);
        cn.com.velsalia.app.widget.pop.QuickFilterPopWindow pop = new cn.com.velsalia.app.widget.pop.QuickFilterPopWindow(a);
        cn.com.velsalia.app.http.bean.game.attr.GameAttr attr = new Gson().fromJson(
                "{\"attr_id\":7,\"attr_values\":[\"青铜\",\"白银\"]}", cn.com.velsalia.app.http.bean.game.attr.GameAttr.class);
        // An empty map means nothing is chosen yet. The two attr values plus a 不限 chip make three
        // children.
        pop.show(anchor, attr, new java.util.HashMap<>());
        assertEquals(3, pop.attrFlowlayout.getChildCount());
        label(pop.attrFlowlayout, "青铜").performClick();
        label(pop.attrFlowlayout, "白银").performClick();
        assertEquals(Arrays.asList("青铜", "白银"), pop.getCurValues());
        // Picking values builds a list in tap order, and tapping 不限 must clear it, so 不限 and
        // concrete values never hold together.
        label(pop.attrFlowlayout, "不限").performClick();
        assertTrue(pop.getCurValues().isEmpty());

        // The overload taking 1 shows gender chips, and tapping 女 must set the current gender to
        // 2.
        pop.show(anchor, 1);
        label(pop.attrFlowlayout, "女").performClick();
        assertEquals(2, pop.getCurGender());
    }
}
