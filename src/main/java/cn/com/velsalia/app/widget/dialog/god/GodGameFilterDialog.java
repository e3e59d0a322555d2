/*
 * Shows a bottom filter panel with one row per game attribute, each row being a title plus a flow
 * of tappable value labels. Selections live in hashmapAttrs, keyed by attribute id; the map is
 * passed in by the caller and changed in place as labels are toggled. bindView wires Reset, which
 * clears the map and rebuilds the rows, and OK, which hands the map to the SelListener and
 * dismisses. bindView also locates the row container and then builds the rows from gameAttrsBean
 * through init.
 */
package cn.com.velsalia.app.widget.dialog.god;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.game.attr.GameAttr;
import cn.com.velsalia.app.http.bean.game.attr.GameAttrsBean;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import com.nex3z.flowlayout.FlowLayout;

import app.net.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class GodGameFilterDialog extends BaseBottomDialog {

    public LinearLayout gameContentLl;

    public GameAttrsBean gameAttrsBean;
    /**
     * The caller's map is kept, not copied: toggles and Reset change the very map passed to the
     * constructor.
     */
    public HashMap<Long, ArrayList<String>> hashmapAttrs;

    private SelListener mListener;

    public GodGameFilterDialog(GameAttrsBean gameAttrsBean,HashMap<Long, ArrayList<String>> hashmapAttrs) {
        this.gameAttrsBean = gameAttrsBean;
        this.hashmapAttrs = hashmapAttrs;
    }

    /**
     * Used when the system recreates the dialog; no attribute rows are shown in that case.
     */
    public GodGameFilterDialog() {
        this(null, new HashMap<Long, ArrayList<String>>());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_god_game_filter;
    }

    /**
     * Builds one value label with 14sp text, 21dp horizontal and 7dp vertical padding, and a 10dp
     * right margin that spaces it from the next label.
     */
    private TextView buildLabel(String content) {
        TextView textView = new TextView(getContext());
        textView.setText(content);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        textView.setPadding(DensityUtil.dp2px(21f), DensityUtil.dp2px(7f), DensityUtil.dp2px(21f), DensityUtil.dp2px(7f));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DensityUtil.dp2px(10f);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    private void init() {
        // A null bean or an empty attribute list adds no rows and leaves any existing rows in
        // place.
        ArrayList<GameAttr> list = gameAttrsBean == null ? null : gameAttrsBean.getData().getAttrs();
        if (null != list && list.size()>0) {
            // Clearing first keeps Reset from stacking a new set of rows under the old ones.
            gameContentLl.removeAllViews();
            for (int i=0;i<list.size();i++) {
                // The container is passed as parent so the row gets proper layout params, but the
                // row is attached only by the addView below.
                View root = LayoutInflater.from(getActivity()).inflate(R.layout.item_filter_game_class, gameContentLl, false);
                setTagViewData(root, list.get(i));
                gameContentLl.addView(root);
            }
        }

    }

    private void setTagViewData(View root,final GameAttr bean){

        TextView gameTagNameTv = root.findViewById(R.id.gameTagName);
        FlowLayout gameTagFlowlayout = root.findViewById(R.id.gameTagFlowlayout);

        // Per-row working copy of the stored selection. The click handler edits this list and puts
        // it back under the attribute id, so after the first tap the map holds this same list.
        final ArrayList<String> selList = new ArrayList<>();
        if (null !=hashmapAttrs.get(bean.getAttr_id())){
            selList.addAll(hashmapAttrs.get(bean.getAttr_id()));
        }

        gameTagNameTv.setText(bean.getAttr_show_name());
        for (int i=0;i<bean.getAttr_values().size();i++){

            final String valueBean = bean.getAttr_values().get(i);

            final TextView textView = buildLabel(valueBean);
            // The initial look reflects the stored selection: selected labels get the default
            // button shape and tx_0 text, others the unclick shape and tx_1.
            if (selList.contains(valueBean)){
                textView.setBackgroundResource(R.drawable.shape_app_default_btn);
                textView.setTextColor(getResources().getColor(R.color.tx_0));
            }else{
                textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                textView.setTextColor(getResources().getColor(R.color.tx_1));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggles the value. Example: stored [a, b], tap b and the map holds [a]; tap
                    // a and it holds an empty list, whose key stays in the map.
                    if (selList.contains(valueBean)){
                        textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                        textView.setTextColor(getResources().getColor(R.color.tx_1));
                        selList.remove(valueBean);
                        hashmapAttrs.put(bean.getAttr_id(),selList);
                    }else {
                        textView.setBackgroundResource(R.drawable.shape_app_default_btn);
                        textView.setTextColor(getResources().getColor(R.color.tx_0));
                        selList.add(valueBean);
                        hashmapAttrs.put(bean.getAttr_id(),selList);
                    }

                }
            });
            gameTagFlowlayout.addView(textView);
        }
}

    @Override
    public void bindView(View v) {

        v.findViewById(R.id.btnReset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After clearing, each rebuilt row starts from an empty working list, so every
                // label renders unselected; the old rows and their lists are removed with their
                // views.
                hashmapAttrs.clear();
                init();
            }
        });

        v.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null) {
                    // The receiver gets the same map object the caller passed in, not a copy.
                    mListener.onSelOver(hashmapAttrs);
                }

                dismiss();
            }
        });
        // The container must be found before init runs, because init adds rows into it; the button
        // handlers above only run later, on a tap.
        gameContentLl = v.findViewById(R.id.gameContentLl);
         init();
    }

    public void setOnListener(SelListener listener) {
        mListener = listener;
    }

    /**
     * Callback for OK; it receives the map from attribute id to selected values.
     */
    public interface SelListener {
        public void onSelOver(HashMap<Long, ArrayList<String>> selList);
    }

}
