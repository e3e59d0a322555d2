/*
 * Connects GodHomeFragment_V2 to a root view passed in by the caller. The constructor looks up the
 * nine views the fragment keeps as fields and attaches a click listener to seventeen views, each
 * forwarding to one of the fragment's handler methods; unbind reverses both. There is only the
 * two-argument constructor, so the caller supplies the inflated fragment view. Each binding is
 * unbound once: a second unbind throws. After unbind the fragment's view fields are null, which
 * setWaitBeginOrderCount checks for.
 */
package cn.com.velsalia.app.main.god;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GodHomeFragment_V2_ViewBinding implements Unbinder {
    /**
     * Target fragment; setting it to null in unbind marks this binding as cleared.
     */
    private GodHomeFragment_V2 target;
    /**
     * One field per view that received a listener, kept only so unbind can detach it; guideLl is
     * here too because it is both a field and a click target.
     */
    private View viewGuideLl;
    private View viewAddMoreGame;
    private View viewGodHomeBeginOrderLl;
    private View viewGodHomeWorkingOrderLl;
    private View viewGodHomeCompleteOrderLl;
    private View viewTvPayOuts;
    private View viewTopUserInfoLl;
    private View viewSettingLl;
    private View viewGameManageLl;
    /**
     * guideNext and gameManageLl keep separate fields even though both call gameManageLlClick,
     * since each view has its own listener to remove.
     */
    private View viewGuideNext;
    private View viewBusinessManageLl;
    private View viewTagApplyLl;
    private View viewRoastLl;
    private View viewAboutLl;
    private View viewCustomServiceLl;
    private View viewYoungModelLl;
    private View viewGrabLl;

    @UiThread
    public GodHomeFragment_V2_ViewBinding(final GodHomeFragment_V2 target, View source) {
        this.target = target;
        // Each required lookup throws an exception naming the described field when the id is
        // missing, and castView throws when the found view is of another class, so a mismatched
        // layout fails at bind time.
        target.tvDayIncome = Utils.castView(Utils.findRequiredView(source, R.id.tvDayIncome, "field 'tvDayIncome'"), R.id.tvDayIncome, "field 'tvDayIncome'", TextView.class);
        target.tvPreview = Utils.castView(Utils.findRequiredView(source, R.id.tvPreview, "field 'tvPreview'"), R.id.tvPreview, "field 'tvPreview'", TextView.class);
        target.tvOrderCount = Utils.castView(Utils.findRequiredView(source, R.id.tvOrderCount, "field 'tvOrderCount'"), R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
        target.userAvatar = Utils.castView(Utils.findRequiredView(source, R.id.userAvatar, "field 'userAvatar'"), R.id.userAvatar, "field 'userAvatar'", ImageView.class);
        target.userNickname = Utils.castView(Utils.findRequiredView(source, R.id.userNickname, "field 'userNickname'"), R.id.userNickname, "field 'userNickname'", TextView.class);
        target.userUid = Utils.castView(Utils.findRequiredView(source, R.id.userUid, "field 'userUid'"), R.id.userUid, "field 'userUid'", TextView.class);
        target.tvMineGold = Utils.castView(Utils.findRequiredView(source, R.id.tvMineGold, "field 'tvMineGold'"), R.id.tvMineGold, "field 'tvMineGold'", TextView.class);
        // The description names both the field and the method because this single lookup serves
        // both purposes.
        View viewSource = Utils.findRequiredView(source, R.id.guideLl, "field 'guideLl' and method 'guideLlClick'");
        target.guideLl = viewSource;
        this.viewGuideLl = viewSource;
        // Each listener reaches the fragment through the final target parameter, so the fragment
        // stays reachable for as long as the view keeps the listener.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.guideLlClick();
            }
        });
        // Binding order does not matter, since every lookup searches the same source view
        // independently.
        target.imBubble = Utils.castView(Utils.findRequiredView(source, R.id.imBubble, "field 'imBubble'"), R.id.imBubble, "field 'imBubble'", TextView.class);
        // From here on the views are bound only for clicks and get no fragment field.
        View viewSource2 = Utils.findRequiredView(source, R.id.addMoreGame, "method 'addMoreGameClick'");
        this.viewAddMoreGame = viewSource2;
        viewSource2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addMoreGameClick();
            }
        });
        // The three order rows each call their own handler; those handlers pass different numbers
        // to the same order screen.
        View viewSource3 = Utils.findRequiredView(source, R.id.godHomeBeginOrderLl, "method 'godHomeBeginOrderLlClick'");
        this.viewGodHomeBeginOrderLl = viewSource3;
        viewSource3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.godHomeBeginOrderLlClick();
            }
        });
        View viewSource4 = Utils.findRequiredView(source, R.id.godHomeWorkingOrderLl, "method 'godHomeWorkingOrderLlClick'");
        this.viewGodHomeWorkingOrderLl = viewSource4;
        viewSource4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.godHomeWorkingOrderLlClick();
            }
        });
        View viewSource5 = Utils.findRequiredView(source, R.id.godHomeCompleteOrderLl, "method 'godHomeCompleteOrderLlClick'");
        this.viewGodHomeCompleteOrderLl = viewSource5;
        viewSource5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.godHomeCompleteOrderLlClick();
            }
        });
        View viewSource6 = Utils.findRequiredView(source, R.id.tvPayOuts, "method 'tvPayOutsClick'");
        this.viewTvPayOuts = viewSource6;
        viewSource6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvPayOutsClick();
            }
        });
        // topUserInfoLl and settingLl are separate views whose handlers open the same screen.
        View viewSource7 = Utils.findRequiredView(source, R.id.topUserInfoLl, "method 'topUserInfoLlClick'");
        this.viewTopUserInfoLl = viewSource7;
        viewSource7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topUserInfoLlClick();
            }
        });
        View viewSource8 = Utils.findRequiredView(source, R.id.settingLl, "method 'settingLlClick'");
        this.viewSettingLl = viewSource8;
        viewSource8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingLlClick();
            }
        });
        View viewSource9 = Utils.findRequiredView(source, R.id.gameManageLl, "method 'gameManageLlClick'");
        this.viewGameManageLl = viewSource9;
        viewSource9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gameManageLlClick();
            }
        });
        // The description names gameManageLlClick because this id is listed with gameManageLl on
        // that one method; both listeners call it.
        View viewSource10 = Utils.findRequiredView(source, R.id.guideNext, "method 'gameManageLlClick'");
        this.viewGuideNext = viewSource10;
        viewSource10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gameManageLlClick();
            }
        });
        View viewSource11 = Utils.findRequiredView(source, R.id.businessManageLl, "method 'businessManageLlClick'");
        this.viewBusinessManageLl = viewSource11;
        viewSource11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.businessManageLlClick();
            }
        });
        View viewSource12 = Utils.findRequiredView(source, R.id.tagApplyLl, "method 'tagApplyLlClick'");
        this.viewTagApplyLl = viewSource12;
        viewSource12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tagApplyLlClick();
            }
        });
        View viewSource13 = Utils.findRequiredView(source, R.id.roastLl, "method 'roastLlClick'");
        this.viewRoastLl = viewSource13;
        viewSource13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.roastLlClick();
            }
        });
        View viewSource14 = Utils.findRequiredView(source, R.id.aboutLl, "method 'aboutLlClick'");
        this.viewAboutLl = viewSource14;
        viewSource14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutLlClick();
            }
        });
        // Its handler casts the host activity, so a wrong host type fails at click time, not
        // during binding.
        View viewSource15 = Utils.findRequiredView(source, R.id.customServiceLl, "method 'customServiceLlClick'");
        this.viewCustomServiceLl = viewSource15;
        viewSource15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.customServiceLlClick();
            }
        });
        View viewSource16 = Utils.findRequiredView(source, R.id.youngModelLl, "method 'youngModelLlClick'");
        this.viewYoungModelLl = viewSource16;
        viewSource16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.youngModelLlClick();
            }
        });
        View viewSource17 = Utils.findRequiredView(source, R.id.grabLl, "method 'grabLlClick'");
        this.viewGrabLl = viewSource17;
        viewSource17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.grabLlClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GodHomeFragment_V2 target = this.target;
        // The target doubles as the cleared marker, so a second call fails here before touching
        // any view.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Setting the fields to null lets the fragment's views be collected while the fragment
        // object itself lives on.
        target.tvDayIncome = null;
        target.tvPreview = null;
        target.tvOrderCount = null;
        target.userAvatar = null;
        target.userNickname = null;
        target.userUid = null;
        target.tvMineGold = null;
        target.guideLl = null;
        target.imBubble = null;
        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the anonymous classes that reference the fragment.
        this.viewGuideLl.setOnClickListener(null);
        this.viewGuideLl = null;
        this.viewAddMoreGame.setOnClickListener(null);
        this.viewAddMoreGame = null;
        this.viewGodHomeBeginOrderLl.setOnClickListener(null);
        this.viewGodHomeBeginOrderLl = null;
        this.viewGodHomeWorkingOrderLl.setOnClickListener(null);
        this.viewGodHomeWorkingOrderLl = null;
        this.viewGodHomeCompleteOrderLl.setOnClickListener(null);
        this.viewGodHomeCompleteOrderLl = null;
        this.viewTvPayOuts.setOnClickListener(null);
        this.viewTvPayOuts = null;
        this.viewTopUserInfoLl.setOnClickListener(null);
        this.viewTopUserInfoLl = null;
        this.viewSettingLl.setOnClickListener(null);
        this.viewSettingLl = null;
        this.viewGameManageLl.setOnClickListener(null);
        this.viewGameManageLl = null;
        this.viewGuideNext.setOnClickListener(null);
        this.viewGuideNext = null;
        this.viewBusinessManageLl.setOnClickListener(null);
        this.viewBusinessManageLl = null;
        this.viewTagApplyLl.setOnClickListener(null);
        this.viewTagApplyLl = null;
        this.viewRoastLl.setOnClickListener(null);
        this.viewRoastLl = null;
        this.viewAboutLl.setOnClickListener(null);
        this.viewAboutLl = null;
        this.viewCustomServiceLl.setOnClickListener(null);
        this.viewCustomServiceLl = null;
        this.viewYoungModelLl.setOnClickListener(null);
        this.viewYoungModelLl = null;
        this.viewGrabLl.setOnClickListener(null);
        this.viewGrabLl = null;
    }
}
