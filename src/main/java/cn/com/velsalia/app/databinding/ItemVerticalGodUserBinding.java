/*
 * Binds the item_vertical_god_user layout: a RelativeLayout root and twenty-one required
 * descendants, which are a Banner, a FlowLayout, three LinearLayouts, five AppCompatImageViews and
 * eleven ShsTextViews. bind looks them up one by one in field order and stops at the first id it
 * cannot find, reporting that id in a NullPointerException. Only when all lookups succeed does it
 * cast the root and call the private constructor. Both inflate methods end in bind, so a binding
 * from any entry point has all twenty-two references set.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.nex3z.flowlayout.FlowLayout;
import com.youth.banner.Banner;

/**
 * Instances do not change after creation: every field is final and set once in the constructor,
 * and bind is the only way to obtain one.
 */
public final class ItemVerticalGodUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final LinearLayout discountLl;

    @NonNull
    public final AppCompatImageView imPlayStatus;

    @NonNull
    public final AppCompatImageView imTagAlive;

    @NonNull
    public final AppCompatImageView imVoicePlay;

    @NonNull
    public final ShsTextView onLineStatus;

    /**
     * Typed as com.nex3z.flowlayout.FlowLayout; if a view of any other class carries this id, bind
     * throws ClassCastException at its lookup.
     */
    @NonNull
    public final FlowLayout tagFlowLayout;

    @NonNull
    public final LinearLayout topServedLl;

    @NonNull
    public final ShsTextView tvAlreadyServed;

    @NonNull
    public final ShsTextView tvBeforeUnit;

    @NonNull
    public final ShsTextView tvCity;

    @NonNull
    public final ShsTextView tvDesc;

    @NonNull
    public final ShsTextView tvFirstDiscount;

    @NonNull
    public final ShsTextView tvHalfPay;

    @NonNull
    public final ShsTextView tvSecondDiscount;

    @NonNull
    public final ShsTextView tvUnit;

    @NonNull
    public final ShsTextView tvVoiceTime;

    @NonNull
    public final AppCompatImageView userAvatar;

    @NonNull
    public final AppCompatImageView userGender;

    @NonNull
    public final ShsTextView userName;

    @NonNull
    public final LinearLayout voiceLl;

    /**
     * Private, so instances come only from bind after every lookup has returned non-null. The
     * argument order matches the field order.
     */
    private ItemVerticalGodUserBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
        @NonNull LinearLayout discountLl, @NonNull AppCompatImageView imPlayStatus,
        @NonNull AppCompatImageView imTagAlive, @NonNull AppCompatImageView imVoicePlay,
        @NonNull ShsTextView onLineStatus, @NonNull FlowLayout tagFlowLayout,
        @NonNull LinearLayout topServedLl, @NonNull ShsTextView tvAlreadyServed,
        @NonNull ShsTextView tvBeforeUnit, @NonNull ShsTextView tvCity, @NonNull ShsTextView tvDesc,
        @NonNull ShsTextView tvFirstDiscount, @NonNull ShsTextView tvHalfPay,
        @NonNull ShsTextView tvSecondDiscount, @NonNull ShsTextView tvUnit,
        @NonNull ShsTextView tvVoiceTime, @NonNull AppCompatImageView userAvatar,
        @NonNull AppCompatImageView userGender, @NonNull ShsTextView userName,
        @NonNull LinearLayout voiceLl) {
        this.rootView = rootView;
        this.banner = banner;
        this.discountLl = discountLl;
        this.imPlayStatus = imPlayStatus;
        this.imTagAlive = imTagAlive;
        this.imVoicePlay = imVoicePlay;
        this.onLineStatus = onLineStatus;
        this.tagFlowLayout = tagFlowLayout;
        this.topServedLl = topServedLl;
        this.tvAlreadyServed = tvAlreadyServed;
        this.tvBeforeUnit = tvBeforeUnit;
        this.tvCity = tvCity;
        this.tvDesc = tvDesc;
        this.tvFirstDiscount = tvFirstDiscount;
        this.tvHalfPay = tvHalfPay;
        this.tvSecondDiscount = tvSecondDiscount;
        this.tvUnit = tvUnit;
        this.tvVoiceTime = tvVoiceTime;
        this.userAvatar = userAvatar;
        this.userGender = userGender;
        this.userName = userName;
        this.voiceLl = voiceLl;
    }

    /**
     * Returns the RelativeLayout that bind received. This is the view to add to a hierarchy when
     * inflate was told not to attach it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVerticalGodUserBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each break missingId leaves the block at once, so lookups after the failing one never
        // run and their locals are never used.
        missingId: {
            id = R.id.banner;
            // findChildViewById returns null when no descendant of the root carries the id, and it
            // casts any match to the declared type. A match of the wrong class therefore throws
            // ClassCastException rather than breaking out.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.discountLl;
            LinearLayout discountLl = ViewBindings.findChildViewById(rootView, id);
            if (discountLl == null) {
                break missingId;
            }

            id = R.id.imPlayStatus;
            AppCompatImageView imPlayStatus = ViewBindings.findChildViewById(rootView, id);
            if (imPlayStatus == null) {
                break missingId;
            }

            id = R.id.imTagAlive;
            AppCompatImageView imTagAlive = ViewBindings.findChildViewById(rootView, id);
            if (imTagAlive == null) {
                break missingId;
            }

            id = R.id.imVoicePlay;
            AppCompatImageView imVoicePlay = ViewBindings.findChildViewById(rootView, id);
            if (imVoicePlay == null) {
                break missingId;
            }

            id = R.id.onLineStatus;
            ShsTextView onLineStatus = ViewBindings.findChildViewById(rootView, id);
            if (onLineStatus == null) {
                break missingId;
            }

            id = R.id.tagFlowLayout;
            FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagFlowLayout == null) {
                break missingId;
            }

            id = R.id.topServedLl;
            LinearLayout topServedLl = ViewBindings.findChildViewById(rootView, id);
            if (topServedLl == null) {
                break missingId;
            }

            id = R.id.tvAlreadyServed;
            ShsTextView tvAlreadyServed = ViewBindings.findChildViewById(rootView, id);
            if (tvAlreadyServed == null) {
                break missingId;
            }

            id = R.id.tvBeforeUnit;
            ShsTextView tvBeforeUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvBeforeUnit == null) {
                break missingId;
            }

            // Example: if every view up to tvBeforeUnit is present but tvCity is absent, id holds
            // the tvCity id at the break and the message ends in ":id/tvCity".
            id = R.id.tvCity;
            ShsTextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            ShsTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvFirstDiscount;
            ShsTextView tvFirstDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstDiscount == null) {
                break missingId;
            }

            id = R.id.tvHalfPay;
            ShsTextView tvHalfPay = ViewBindings.findChildViewById(rootView, id);
            if (tvHalfPay == null) {
                break missingId;
            }

            id = R.id.tvSecondDiscount;
            ShsTextView tvSecondDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondDiscount == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            ShsTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tvVoiceTime;
            ShsTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceTime == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userGender;
            AppCompatImageView userGender = ViewBindings.findChildViewById(rootView, id);
            if (userGender == null) {
                break missingId;
            }

            id = R.id.userName;
            ShsTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Last of the twenty-one lookups; reaching the return below means every one of them
            // found a view.
            id = R.id.voiceLl;
            LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
            if (voiceLl == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a ViewGroup root of another class
            // that still holds every id throws ClassCastException at this point.
            return new ItemVerticalGodUserBinding((RelativeLayout) rootView, banner, discountLl,
                imPlayStatus, imTagAlive, imVoicePlay, onLineStatus, tagFlowLayout, topServedLl,
                tvAlreadyServed, tvBeforeUnit, tvCity, tvDesc, tvFirstDiscount, tvHalfPay,
                tvSecondDiscount, tvUnit, tvVoiceTime, userAvatar, userGender, userName, voiceLl);
        }
        // Format is "package:type/entry", e.g. "cn.com.velsalia.app:id/banner" when the first lookup
        // fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and false, so the inflated root gets no LayoutParams from a parent and
     * is not attached.
     */
    @NonNull
    public static ItemVerticalGodUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVerticalGodUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new RelativeLayout rather than the parent;
        // a non-null parent only supplies its LayoutParams.
        View root = inflater.inflate(R.layout.item_vertical_god_user, parent, false);
        // Adding the view by hand keeps bind working on the item root. With attachToParent true, a
        // null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id in the inflated layout surfaces here as the NullPointerException from
        // bind.
        return bind(root);
    }
}
