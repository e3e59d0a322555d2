/*
 * Shows a drop-down list of cancel reasons below an anchor view and reports the chosen reason id
 * to a listener passed into show. The constructor inflates pop_order_action, binds actionLl
 * through ButterKnife and configures the window once. Each show call then rebuilds the rows from
 * scratch, so one instance can be reused with different reason sets. Rows follow the order of
 * reasonIds, and each row's text is the entry of reasonNames under that id.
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
import java.util.HashMap;

public class CancelReasonsPopWindow extends PopupWindow {

    @BindView(R.id.actionLl)
    public LinearLayout actionLl;

    private String DEL_ORDER = "删除订单";
    private String CANCEL_ORDER = "取消订单";
    private String COMPLETED_ORDER = "完成订单";
    private String APPLY_CANCEL = "申请取消";
    private String RIGHTS_PROTECTION = "售后维权";
    private String BEGIN_ORDER = "开始服务";
    private Context myContext;
    private View mView;
    private ActionListener actionListener;

    public CancelReasonsPopWindow(Context context) {
        super(context);
        this.myContext = context;
        mView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_order_action, null);
        // Binding must come before any show call, since show writes into actionLl, which stays
        // null until bound.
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
        // A non-null background together with focusable and outside-touchable lets a tap outside
        // the window or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置动画
        setAnimationStyle(R.style.myPopView);
        // The no-op listener makes the root view clickable, so taps on empty parts of the content
        // are consumed by it.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * 弹出框的显示(取消原因)
     */
    public void show(View view, HashMap<Integer, String> reasonNames, ArrayList<Integer> reasonIds, ActionListener actionListener) {
        // Clears the rows of the previous show so reasons never pile up across calls.
        actionLl.removeAllViews();
        for (int i = 0; i < reasonIds.size(); i++) {
            View mItemView = LayoutInflater.from(myContext).inflate(R.layout.item_order_action, actionLl, false);
            TextView tvName = mItemView.findViewById(R.id.tvActionName);
            // An id with no entry in reasonNames yields a null text, which a TextView shows as an
            // empty row.
            tvName.setText(reasonNames.get(reasonIds.get(i)));
            int finalI = i;
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null) {
                        // Reports the id at this row's position, so the third row sends
                        // reasonIds.get(2), then closes the window; both steps sit inside the null
                        // check.
                        actionListener.onSelReason(reasonIds.get(finalI));
                        dismiss();
                    }
                }
            });
            actionLl.addView(mItemView);
        }
        // Anchored below view with no x or y offset.
        showAsDropDown(view, 0, 0, Gravity.BOTTOM);
    }

    /**
     * Receives the reason id picked in show.
     */
    public interface ActionListener {
        void onSelReason(int reasonId);
    }
}
