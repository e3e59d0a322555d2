/*
 * Binds the item_system_pay_order_paid_msg_v2 layout, a LinearLayout root with three ShsTextView
 * children and no image, to typed fields. Both inflate methods funnel into bind. bind resolves
 * tvMyWallet, tvPaidGold and tvTime in that order and throws if any is absent, so a constructed
 * instance always holds three non-null views.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemSystemPayOrderPaidMsgV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShsTextView tvMyWallet;
    @NonNull
    public final ShsTextView tvPaidGold;
    @NonNull
    public final ShsTextView tvTime;

    private ItemSystemPayOrderPaidMsgV2Binding(@NonNull LinearLayout rootView, @NonNull ShsTextView tvMyWallet,
                                               @NonNull ShsTextView tvPaidGold, @NonNull ShsTextView tvTime) {
        this.rootView = rootView;
        this.tvMyWallet = tvMyWallet;
        this.tvPaidGold = tvPaidGold;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemPayOrderPaidMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemPayOrderPaidMsgV2Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so the returned root is always the layout's
        // LinearLayout and never parent. A null parent combined with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.item_system_pay_order_paid_msg_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemPayOrderPaidMsgV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before every search, so after a break it holds the id that could not
        // be found.
        missingId:
        {
            id = R.id.tvMyWallet;
            ShsTextView tvMyWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvMyWallet == null) {
                break missingId;
            }

            id = R.id.tvPaidGold;
            ShsTextView tvPaidGold = ViewBindings.findChildViewById(rootView, id);
            if (tvPaidGold == null) {
                break missingId;
            }

            id = R.id.tvTime;
            ShsTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // This is reached only when all three lookups returned non-null. The cast requires the
            // bound view to be a LinearLayout.
            return new ItemSystemPayOrderPaidMsgV2Binding((LinearLayout) rootView, tvMyWallet, tvPaidGold, tvTime);
        }
        // getResourceName converts the numeric id into its package:type/name form, so a missing
        // tvPaidGold is reported by name and not as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
