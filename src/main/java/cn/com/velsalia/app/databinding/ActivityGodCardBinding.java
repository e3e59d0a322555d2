/*
 * Inflates or wraps the activity_god_card layout and exposes its children as typed final fields,
 * so callers read views without repeated lookups. Both inflate overloads end in bind. bind looks
 * up 31 child views under the root in a fixed order, stops at the first one that is absent, and
 * otherwise passes them all with the root to the private constructor. A missing id is reported as
 * a NullPointerException naming the resource, so the layout and this class must stay in step. An
 * instance holds nothing but these references, and getRoot returns the ConstraintLayout that bind
 * received.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Holder of view references: every public field is final and set once by the constructor, so
 * reading a field never repeats a lookup.
 */
public final class ActivityGodCardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; its type is ConstraintLayout because bind casts
     * the given root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names match the layout ids, including the capitalised VoiceSetLl, except ivZoom, which
     * bind reads from iv_zoom.
     */
    @NonNull
    public final LinearLayout VoiceSetLl;

    @NonNull
    public final LinearLayout avatarLl;

    @NonNull
    public final LinearLayout bindPhoneLl;

    @NonNull
    public final LinearLayout birthdayLl;

    @NonNull
    public final RelativeLayout exitCurrentAccountLl;

    @NonNull
    public final ShsTextView godTvSign;

    @NonNull
    public final AppCompatImageView imVoicePlay;

    @NonNull
    public final ShsTextView infoBirthday;

    @NonNull
    public final ShsTextView infoGender;

    @NonNull
    public final ShsTextView infoNickname;

    @NonNull
    public final ShsTextView infoPhoneNum;

    @NonNull
    public final ShsTextView infoRegion;

    @NonNull
    public final LinearLayout introduceLl;

    /**
     * Bound from the id iv_zoom, so renaming the view in the layout changes R.id.iv_zoom, not this
     * field name.
     */
    @NonNull
    public final ImageView ivZoom;

    @NonNull
    public final LinearLayout locationLl;

    @NonNull
    public final LinearLayout nicknameLl;

    @NonNull
    public final LinearLayout personalGenderLl;

    @NonNull
    public final LinearLayout realNameLl;

    @NonNull
    public final ShsTextView realNameTip;

    @NonNull
    public final LinearLayout regionLl;

    /**
     * Typed as the third-party FlowLayout, so the layout element with this id must be that class
     * or a subclass, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FlowLayout tagFlowLayout;

    @NonNull
    public final AppCompatImageView titleBack;

    @NonNull
    public final RelativeLayout titleLl;

    @NonNull
    public final ShsTextView tvAge;

    @NonNull
    public final ShsTextView tvGoToChangeAvatar;

    @NonNull
    public final ShsTextView tvLocation;

    @NonNull
    public final ShsTextView tvName;

    @NonNull
    public final ShsTextView tvSign;

    @NonNull
    public final ShsTextView tvTitle;

    @NonNull
    public final ShsTextView tvVoiceTime;

    @NonNull
    public final LinearLayout voiceLl;

    /**
     * Private, so bind is the only way to build an instance, and it passes references it has
     * already checked for null; these 32 parameters follow the order of the call at the end of
     * bind, and the two must change together.
     */
    private ActivityGodCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout VoiceSetLl,
            @NonNull LinearLayout avatarLl, @NonNull LinearLayout bindPhoneLl, @NonNull LinearLayout birthdayLl,
            @NonNull RelativeLayout exitCurrentAccountLl, @NonNull ShsTextView godTvSign,
            @NonNull AppCompatImageView imVoicePlay, @NonNull ShsTextView infoBirthday,
            @NonNull ShsTextView infoGender, @NonNull ShsTextView infoNickname, @NonNull ShsTextView infoPhoneNum,
            @NonNull ShsTextView infoRegion, @NonNull LinearLayout introduceLl, @NonNull ImageView ivZoom,
            @NonNull LinearLayout locationLl, @NonNull LinearLayout nicknameLl,
            @NonNull LinearLayout personalGenderLl, @NonNull LinearLayout realNameLl,
            @NonNull ShsTextView realNameTip, @NonNull LinearLayout regionLl, @NonNull FlowLayout tagFlowLayout,
            @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvAge,
            @NonNull ShsTextView tvGoToChangeAvatar, @NonNull ShsTextView tvLocation, @NonNull ShsTextView tvName,
            @NonNull ShsTextView tvSign, @NonNull ShsTextView tvTitle, @NonNull ShsTextView tvVoiceTime,
            @NonNull LinearLayout voiceLl) {
        this.rootView = rootView;
        this.VoiceSetLl = VoiceSetLl;
        this.avatarLl = avatarLl;
        this.bindPhoneLl = bindPhoneLl;
        this.birthdayLl = birthdayLl;
        this.exitCurrentAccountLl = exitCurrentAccountLl;
        this.godTvSign = godTvSign;
        this.imVoicePlay = imVoicePlay;
        this.infoBirthday = infoBirthday;
        this.infoGender = infoGender;
        this.infoNickname = infoNickname;
        this.infoPhoneNum = infoPhoneNum;
        this.infoRegion = infoRegion;
        this.introduceLl = introduceLl;
        this.ivZoom = ivZoom;
        this.locationLl = locationLl;
        this.nicknameLl = nicknameLl;
        this.personalGenderLl = personalGenderLl;
        this.realNameLl = realNameLl;
        this.realNameTip = realNameTip;
        this.regionLl = regionLl;
        this.tagFlowLayout = tagFlowLayout;
        this.titleBack = titleBack;
        this.titleLl = titleLl;
        this.tvAge = tvAge;
        this.tvGoToChangeAvatar = tvGoToChangeAvatar;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvSign = tvSign;
        this.tvTitle = tvTitle;
        this.tvVoiceTime = tvVoiceTime;
        this.voiceLl = voiceLl;
    }

    /**
     * Returns the same root that was passed to bind, not a fresh lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root is neither attached nor given layout params from a
     * container, so the caller must place it.
     */
    @NonNull
    public static ActivityGodCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, addView
     * throws NullPointerException.
     */
    @NonNull
    public static ActivityGodCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching by itself; a non-null parent is still used to
        // build the root's layout params, and any attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_god_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so when a required child is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any already inflated tree and checks the views one by one in field order; the cast
     * of rootView to ConstraintLayout happens only after every lookup succeeds, so a wrong root
     * type throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ActivityGodCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A labelled block instead of early returns lets every failure share one throw site, and
        // each break skips the return below.
        missingId: {
            // id is assigned before each lookup, so when a lookup fails it already holds that
            // view's id for the message.
            id = R.id.VoiceSetLl;
            // A null result means no view with this id lies under rootView; because the local is
            // typed, a view of another class fails here with ClassCastException instead.
            LinearLayout VoiceSetLl = ViewBindings.findChildViewById(rootView, id);
            if (VoiceSetLl == null) {
                break missingId;
            }

            // Trace: with VoiceSetLl present and avatarLl absent, id ends as R.id.avatarLl, the
            // break leaves the block, and the lookups from bindPhoneLl onward never run.
            id = R.id.avatarLl;
            LinearLayout avatarLl = ViewBindings.findChildViewById(rootView, id);
            if (avatarLl == null) {
                break missingId;
            }

            id = R.id.bindPhoneLl;
            LinearLayout bindPhoneLl = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneLl == null) {
                break missingId;
            }

            id = R.id.birthdayLl;
            LinearLayout birthdayLl = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLl == null) {
                break missingId;
            }

            id = R.id.exitCurrentAccountLl;
            RelativeLayout exitCurrentAccountLl = ViewBindings.findChildViewById(rootView, id);
            if (exitCurrentAccountLl == null) {
                break missingId;
            }

            id = R.id.godTvSign;
            ShsTextView godTvSign = ViewBindings.findChildViewById(rootView, id);
            if (godTvSign == null) {
                break missingId;
            }

            id = R.id.imVoicePlay;
            AppCompatImageView imVoicePlay = ViewBindings.findChildViewById(rootView, id);
            if (imVoicePlay == null) {
                break missingId;
            }

            id = R.id.infoBirthday;
            ShsTextView infoBirthday = ViewBindings.findChildViewById(rootView, id);
            if (infoBirthday == null) {
                break missingId;
            }

            id = R.id.infoGender;
            ShsTextView infoGender = ViewBindings.findChildViewById(rootView, id);
            if (infoGender == null) {
                break missingId;
            }

            id = R.id.infoNickname;
            ShsTextView infoNickname = ViewBindings.findChildViewById(rootView, id);
            if (infoNickname == null) {
                break missingId;
            }

            id = R.id.infoPhoneNum;
            ShsTextView infoPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (infoPhoneNum == null) {
                break missingId;
            }

            id = R.id.infoRegion;
            ShsTextView infoRegion = ViewBindings.findChildViewById(rootView, id);
            if (infoRegion == null) {
                break missingId;
            }

            id = R.id.introduceLl;
            LinearLayout introduceLl = ViewBindings.findChildViewById(rootView, id);
            if (introduceLl == null) {
                break missingId;
            }

            // The resource id is iv_zoom, while the local and the field are ivZoom.
            id = R.id.iv_zoom;
            ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
            if (ivZoom == null) {
                break missingId;
            }

            id = R.id.locationLl;
            LinearLayout locationLl = ViewBindings.findChildViewById(rootView, id);
            if (locationLl == null) {
                break missingId;
            }

            id = R.id.nicknameLl;
            LinearLayout nicknameLl = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLl == null) {
                break missingId;
            }

            id = R.id.personalGenderLl;
            LinearLayout personalGenderLl = ViewBindings.findChildViewById(rootView, id);
            if (personalGenderLl == null) {
                break missingId;
            }

            id = R.id.realNameLl;
            LinearLayout realNameLl = ViewBindings.findChildViewById(rootView, id);
            if (realNameLl == null) {
                break missingId;
            }

            id = R.id.realNameTip;
            ShsTextView realNameTip = ViewBindings.findChildViewById(rootView, id);
            if (realNameTip == null) {
                break missingId;
            }

            id = R.id.regionLl;
            LinearLayout regionLl = ViewBindings.findChildViewById(rootView, id);
            if (regionLl == null) {
                break missingId;
            }

            id = R.id.tagFlowLayout;
            FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagFlowLayout == null) {
                break missingId;
            }

            id = R.id.titleBack;
            AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.titleLl;
            RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }

            id = R.id.tvAge;
            ShsTextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvGoToChangeAvatar;
            ShsTextView tvGoToChangeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToChangeAvatar == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            ShsTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvName;
            ShsTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSign;
            ShsTextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ShsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVoiceTime;
            ShsTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceTime == null) {
                break missingId;
            }

            id = R.id.voiceLl;
            LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
            if (voiceLl == null) {
                break missingId;
            }

            // Reached only when all 31 lookups return non-null, so no field of the binding is ever
            // null.
            return new ActivityGodCardBinding((ConstraintLayout) rootView, VoiceSetLl, avatarLl, bindPhoneLl,
                    birthdayLl, exitCurrentAccountLl, godTvSign, imVoicePlay, infoBirthday, infoGender, infoNickname,
                    infoPhoneNum, infoRegion, introduceLl, ivZoom, locationLl, nicknameLl, personalGenderLl,
                    realNameLl, realNameTip, regionLl, tagFlowLayout, titleBack, titleLl, tvAge, tvGoToChangeAvatar,
                    tvLocation, tvName, tvSign, tvTitle, tvVoiceTime, voiceLl);
        }
        // getResourceName turns the saved int id into a package:type/entry name; it runs only on
        // the failure path, so the success path does no name lookups.
        String missingId = rootView.getResources().getResourceName(id);
        // Example message when avatarLl is absent: "Missing required view with ID:
        // cn.com.velsalia.app:id/avatarLl".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
