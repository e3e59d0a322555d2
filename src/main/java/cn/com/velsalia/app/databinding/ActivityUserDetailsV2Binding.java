/*
 * Binds the views of the activity_user_details_v2 layout into one object, with a typed, non-null
 * field for each of 28 child views plus the RelativeLayout root. Callers can inflate the layout
 * through either inflate method or pass an already inflated view to bind. Both routes end in bind,
 * which looks up every child by id and only then hands them all to the private constructor. If any
 * child is absent, bind throws rather than returning a partial object, so every returned binding
 * has all its fields set. After construction the object only holds references and does no further
 * work.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. The view
 * fields are public and final, so holders read them directly and cannot reassign them.
 */
public final class ActivityUserDetailsV2Binding implements ViewBinding {
    /**
     * Root of the inflated layout. It is kept private and narrowed to RelativeLayout, the type
     * bind casts the incoming view to, so getRoot can return it without another cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomLl;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ViewPager gameGodVp;

    @NonNull
    public final ShsTextView godTvSign;

    @NonNull
    public final AppCompatImageView imStatus;

    @NonNull
    public final AppCompatImageView imVoicePlay;

    /**
     * Bound from the id iv_zoom. Every other field here is looked up by an id spelled the same as
     * the field.
     */
    @NonNull
    public final ImageView ivZoom;

    @NonNull
    public final LinearLayout locationLl;

    @NonNull
    public final ShsTextView onLineStatus;

    @NonNull
    public final LinearLayout pointRv;

    @NonNull
    public final ViewPager someVp;

    @NonNull
    public final LinearLayout statusLl;

    @NonNull
    public final FlowLayout tagFlowLayout;

    @NonNull
    public final AppCompatImageView titleBack;

    @NonNull
    public final RelativeLayout titleLl;

    @NonNull
    public final AppCompatImageView titleMore;

    @NonNull
    public final ShsTextView tvAge;

    @NonNull
    public final ShsTextView tvDynamicTit;

    @NonNull
    public final ShsTextView tvFollowStatus;

    @NonNull
    public final ShsTextView tvGiftTit;

    @NonNull
    public final ShsTextView tvIntimacyTit;

    @NonNull
    public final ShsTextView tvLocation;

    @NonNull
    public final ShsTextView tvName;

    @NonNull
    public final ShsTextView tvNoSkillTip;

    @NonNull
    public final ShsTextView tvToChat;

    @NonNull
    public final ShsTextView tvTotalSkillGame;

    @NonNull
    public final ShsTextView tvVoiceTime;

    @NonNull
    public final RelativeLayout voiceLl;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * found non-null before it arrives here. Parameters follow the field order, and bind passes
     * them in that same order.
     */
    private ActivityUserDetailsV2Binding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomLl, @NonNull RelativeLayout container,
            @NonNull ViewPager gameGodVp, @NonNull ShsTextView godTvSign,
            @NonNull AppCompatImageView imStatus, @NonNull AppCompatImageView imVoicePlay,
            @NonNull ImageView ivZoom, @NonNull LinearLayout locationLl,
            @NonNull ShsTextView onLineStatus, @NonNull LinearLayout pointRv,
            @NonNull ViewPager someVp, @NonNull LinearLayout statusLl,
            @NonNull FlowLayout tagFlowLayout, @NonNull AppCompatImageView titleBack,
            @NonNull RelativeLayout titleLl, @NonNull AppCompatImageView titleMore,
            @NonNull ShsTextView tvAge, @NonNull ShsTextView tvDynamicTit,
            @NonNull ShsTextView tvFollowStatus, @NonNull ShsTextView tvGiftTit,
            @NonNull ShsTextView tvIntimacyTit, @NonNull ShsTextView tvLocation,
            @NonNull ShsTextView tvName, @NonNull ShsTextView tvNoSkillTip,
            @NonNull ShsTextView tvToChat, @NonNull ShsTextView tvTotalSkillGame,
            @NonNull ShsTextView tvVoiceTime, @NonNull RelativeLayout voiceLl) {
        this.rootView = rootView;
        this.bottomLl = bottomLl;
        this.container = container;
        this.gameGodVp = gameGodVp;
        this.godTvSign = godTvSign;
        this.imStatus = imStatus;
        this.imVoicePlay = imVoicePlay;
        this.ivZoom = ivZoom;
        this.locationLl = locationLl;
        this.onLineStatus = onLineStatus;
        this.pointRv = pointRv;
        this.someVp = someVp;
        this.statusLl = statusLl;
        this.tagFlowLayout = tagFlowLayout;
        this.titleBack = titleBack;
        this.titleLl = titleLl;
        this.titleMore = titleMore;
        this.tvAge = tvAge;
        this.tvDynamicTit = tvDynamicTit;
        this.tvFollowStatus = tvFollowStatus;
        this.tvGiftTit = tvGiftTit;
        this.tvIntimacyTit = tvIntimacyTit;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvNoSkillTip = tvNoSkillTip;
        this.tvToChat = tvToChat;
        this.tvTotalSkillGame = tvTotalSkillGame;
        this.tvVoiceTime = tvVoiceTime;
        this.voiceLl = voiceLl;
    }

    /**
     * Returns the view handed to bind. On the inflate paths this is the layout's own top view,
     * never the parent it may have been added to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against.
     * The caller must attach the root itself.
     */
    @NonNull
    public static ActivityUserDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityUserDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This call never attaches. With attachToRoot true, LayoutInflater returns the parent
        // instead of the layout root, and bind would then search and cast the wrong view. A
        // non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_user_details_v2, parent, false);
        // Adding the root here gives the same end state as an attaching inflate, while root keeps
        // pointing at the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from this layout, whether or not it came through inflate. rootView
     * must itself be a RelativeLayout, or the cast before the constructor call throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityUserDetailsV2Binding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one breaks out and is reported by id.
        int id;
        // The labeled block lets each failed lookup jump past the constructor call. The success
        // path returns inside the block, so the code after it runs only on failure, with id still
        // holding the last id tried.
        missingId: {
            // Lookups run in field order, so when several children are absent only the first in
            // this order is reported. For example, if both tvAge and tvName are gone, the message
            // names tvAge.
            id = R.id.bottomLl;
            LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.gameGodVp;
            ViewPager gameGodVp = ViewBindings.findChildViewById(rootView, id);
            if (gameGodVp == null) {
                break missingId;
            }

            id = R.id.godTvSign;
            ShsTextView godTvSign = ViewBindings.findChildViewById(rootView, id);
            if (godTvSign == null) {
                break missingId;
            }

            id = R.id.imStatus;
            AppCompatImageView imStatus = ViewBindings.findChildViewById(rootView, id);
            if (imStatus == null) {
                break missingId;
            }

            id = R.id.imVoicePlay;
            AppCompatImageView imVoicePlay = ViewBindings.findChildViewById(rootView, id);
            if (imVoicePlay == null) {
                break missingId;
            }

            // The resource name iv_zoom differs from the field name, so this line and the layout
            // id must change together.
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

            id = R.id.onLineStatus;
            ShsTextView onLineStatus = ViewBindings.findChildViewById(rootView, id);
            if (onLineStatus == null) {
                break missingId;
            }

            id = R.id.pointRv;
            LinearLayout pointRv = ViewBindings.findChildViewById(rootView, id);
            if (pointRv == null) {
                break missingId;
            }

            id = R.id.someVp;
            ViewPager someVp = ViewBindings.findChildViewById(rootView, id);
            if (someVp == null) {
                break missingId;
            }

            id = R.id.statusLl;
            LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
            if (statusLl == null) {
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

            id = R.id.titleMore;
            AppCompatImageView titleMore = ViewBindings.findChildViewById(rootView, id);
            if (titleMore == null) {
                break missingId;
            }

            id = R.id.tvAge;
            ShsTextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvDynamicTit;
            ShsTextView tvDynamicTit = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicTit == null) {
                break missingId;
            }

            id = R.id.tvFollowStatus;
            ShsTextView tvFollowStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowStatus == null) {
                break missingId;
            }

            id = R.id.tvGiftTit;
            ShsTextView tvGiftTit = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTit == null) {
                break missingId;
            }

            id = R.id.tvIntimacyTit;
            ShsTextView tvIntimacyTit = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacyTit == null) {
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

            id = R.id.tvNoSkillTip;
            ShsTextView tvNoSkillTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNoSkillTip == null) {
                break missingId;
            }

            id = R.id.tvToChat;
            ShsTextView tvToChat = ViewBindings.findChildViewById(rootView, id);
            if (tvToChat == null) {
                break missingId;
            }

            id = R.id.tvTotalSkillGame;
            ShsTextView tvTotalSkillGame = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSkillGame == null) {
                break missingId;
            }

            id = R.id.tvVoiceTime;
            ShsTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceTime == null) {
                break missingId;
            }

            id = R.id.voiceLl;
            RelativeLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
            if (voiceLl == null) {
                break missingId;
            }

            // The cast is not checked at compile time. It succeeds only when the view passed to
            // bind is a RelativeLayout.
            return new ActivityUserDetailsV2Binding((RelativeLayout) rootView, bottomLl, container,
                    gameGodVp, godTvSign, imStatus, imVoicePlay, ivZoom, locationLl, onLineStatus,
                    pointRv, someVp, statusLl, tagFlowLayout, titleBack, titleLl, titleMore, tvAge,
                    tvDynamicTit, tvFollowStatus, tvGiftTit, tvIntimacyTit, tvLocation, tvName,
                    tvNoSkillTip, tvToChat, tvTotalSkillGame, tvVoiceTime, voiceLl);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view rather than a bare number. It uses the root's own Resources to resolve
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so a missing child fails at bind time instead of
        // surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
