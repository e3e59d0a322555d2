/*
 * Builds a drop-down of order actions below an anchor view and routes a tapped action to the
 * matching ActionListener callback. The actions shown depend on the viewer's role and an integer
 * order status. show first asks checkApplyStatus for the labels, then fills actionLl with one row
 * per label. Each row's click handler compares its label with the string constants to pick a
 * callback. Setup follows the same order as construction: inflate, bind, configure. Binding must
 * precede show, which fills actionLl.
 */
package cn.com.velsalia.app.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.velsalia.app.R;

import java.util.ArrayList;

public class OrderMorePopWindow extends PopupWindow {

    @BindView(R.id.actionLl)
    public LinearLayout actionLl;

    private String DEL_ORDER = "删除订单";
    private String CANCEL_ORDER = "取消订单";
    private String PAUSE_ORDER = "暂停服务";
    private String COMPLETED_ORDER = "完成订单";
    private String APPLY_CANCEL = "申请取消";
    private String RIGHTS_PROTECTION = "售后维权";
    private String BEGIN_ORDER = "开始服务";

    private ActionListener actionListener;
    private Context myContext;
    private View mView;

    public OrderMorePopWindow(Context context) {
        super(context);
        this.myContext = context;
        mView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_order_action, null);
        ButterKnife.bind(this, mView);
        initPopWindow();
    }

    private void initPopWindow() {
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background with focusable and outside-touchable lets an outside tap or the
        // back key close the window.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置动画
        setAnimationStyle(R.style.myPopView);
        // The no-op listener makes the root clickable, so taps on empty content areas stop at it.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Maps role and status to an ordered list of labels, and that order is the row order on
     * screen. For example, isSeller true with status 2 gives APPLY_CANCEL then COMPLETED_ORDER,
     * while isSeller false with status 0 gives BEGIN_ORDER then CANCEL_ORDER. Statuses 4 and 7
     * give DEL_ORDER for both roles. Any status without a case, such as 5, returns an empty list,
     * so the window opens with no rows.
     */
    private ArrayList<String> checkApplyStatus(boolean isSeller, int status) {
        ArrayList<String> orderActions = new ArrayList<>();
        if (isSeller) {
            switch (status) {
                case 0:
                    orderActions.add(CANCEL_ORDER);
                    break;
                case 1:
                    orderActions.add(DEL_ORDER);
                    orderActions.add(RIGHTS_PROTECTION);
                    break;
                case 2:
                    orderActions.add(APPLY_CANCEL);
                    orderActions.add(COMPLETED_ORDER);
                    break;
                case 3:
                    orderActions.add(APPLY_CANCEL);
                    break;
                case 4:
                case 7:
                    orderActions.add(DEL_ORDER);
                    break;
            }
        } else {
            switch (status) {
                case 0:
                    orderActions.add(BEGIN_ORDER);
                    orderActions.add(CANCEL_ORDER);
                    break;
                case 1:
                    orderActions.add(DEL_ORDER);
                    break;
                case 2:
                    orderActions.add(PAUSE_ORDER);
                    break;
                case 3:
                    orderActions.add(BEGIN_ORDER);
                    break;
                case 4:
                case 7:
                    orderActions.add(DEL_ORDER);
                    break;
            }
        }
        return orderActions;
    }

    /**
     * 弹出框的显示(订单操作)
     */
    public void show(View view, boolean isSeller, int status, ActionListener actionListener) {
        // Labels are computed on every call, so a new status is reflected the next time the window
        // opens.
        ArrayList<String> actionList = checkApplyStatus(isSeller, status);
        // Drops the rows left from the previous show.
        actionLl.removeAllViews();
        for (int i = 0; i < actionList.size(); i++) {
            View mItemView = LayoutInflater.from(myContext).inflate(R.layout.item_order_action, actionLl, false);
            TextView tvName = mItemView.findViewById(R.id.tvActionName);
            tvName.setText(actionList.get(i));
            int finalI = i;
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null) {
                        // Dispatch goes by label text, so CANCEL_ORDER and APPLY_CANCEL both end
                        // up in onCancelOrder. A label matching none of the constants fires no
                        // callback.
                        if (actionList.get(finalI).equals(BEGIN_ORDER)) {
                            actionListener.onStarOrder();
                        } else if (actionList.get(finalI).equals(CANCEL_ORDER) || actionList.get(finalI).equals(APPLY_CANCEL)) {
                            actionListener.onCancelOrder();
                        } else if (actionList.get(finalI).equals(DEL_ORDER)) {
                            actionListener.onDelOrder();
                        } else if (actionList.get(finalI).equals(RIGHTS_PROTECTION)) {
                            actionListener.onRightsProtection();
                        } else if (actionList.get(finalI).equals(PAUSE_ORDER)) {
                            actionListener.onPauseOrder();
                        } else if (actionList.get(finalI).equals(COMPLETED_ORDER)) {
                            actionListener.onEndOrder();
                        }
                    }
                    // The window closes after every tap, whether or not a listener was given.
                    dismiss();
                }
            });
            actionLl.addView(mItemView);
        }
        // Anchored below view with zero x and y offsets.
        showAsDropDown(view, 0, 0, Gravity.BOTTOM);
    }

    /**
     * Callbacks for the action rows. onStarOrder answers BEGIN_ORDER, onPauseOrder PAUSE_ORDER and
     * onEndOrder COMPLETED_ORDER.
     */
    public interface ActionListener {

        void onStarOrder();

        /**
         * Shared by CANCEL_ORDER and APPLY_CANCEL rows, so the listener cannot tell which of the
         * two was tapped.
         */
        void onCancelOrder();

        void onDelOrder();

        void onRightsProtection();

        /**
         * A no-op default, so listeners may leave it out; a PAUSE_ORDER row appears only for a
         * non-seller with status 2.
         */
        default void onPauseOrder() {
        }

        /**
         * Also a no-op default; a COMPLETED_ORDER row appears only for a seller with status 2.
         */
        default void onEndOrder() {
        }
    }
}
