/*
 * Shows a drop-down of tappable labels in a FlowLayout in one of two modes. One is a single choice
 * among the genderList strings; the other is a multiple choice among one game attribute's values,
 * with an UN_LIMITED label meaning no restriction. Each show call rebuilds the labels and resets
 * the selection, and the caller reads the result afterwards through getCurGender or getCurValues.
 * In attribute mode, curValues holds the selected texts and cacheView maps each one to its label,
 * so the two must change together for the highlights to match the selection. Selection is drawn
 * only by swapping between two background drawables.
 */
package cn.com.velsalia.app.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.game.attr.GameAttr;

import com.fz.lic.baselibrary.base.StarterApp;
import com.nex3z.flowlayout.FlowLayout;

import app.net.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 游戏的快捷筛选
 */
public class QuickFilterPopWindow extends PopupWindow {

    @BindView(R.id.attrFlowlayout)
    public FlowLayout attrFlowlayout;
    /**
     * The label highlighted in gender mode, kept so that a new choice can un-highlight it.
     */
    private TextView curTextView;
    private int defaultGender;
    private int curGender;
    private Context myContext;
    private View mView;
    private GameAttr attr;
    /**
     * Selected attribute texts in tap order; once a click has been handled, UN_LIMITED is either
     * the only entry or absent.
     */
    private ArrayList<String> curValues = new ArrayList<>();
    private TextView curSelTextView;
    /**
     * Maps each selected text to its label, so highlights can be reset when UN_LIMITED is chosen.
     */
    private HashMap<String, TextView> cacheView = new HashMap<>();
    private String UN_LIMITED = "不限";
    /**
     * Values chosen earlier, keyed by attribute id and supplied by the caller, which decide which
     * labels start selected.
     */
    private HashMap<Long, ArrayList<String>> hashmapAttrs;

    public QuickFilterPopWindow(Context context) {
        super(context);
        this.myContext = context;
        mView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_attr, null);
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
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置动画
        setAnimationStyle(R.style.myPopView);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public int getCurGender() {
        return curGender;
    }

    /**
     * Returns a copy without UN_LIMITED, so [UN_LIMITED] comes back as [] and [A, B] as [A, B].
     * Changing the result leaves curValues untouched.
     */
    public ArrayList<String> getCurValues() {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(curValues);
        list.remove(UN_LIMITED);
        return list;
    }

    /**
     * 弹出框的显示(性别)
     */
    public void show(View view, int gender) {
        defaultGender = gender;
        attrFlowlayout.removeAllViews();
        String[] genders = myContext.getResources().getStringArray(R.array.genderList);
        for (int i = 0; i < genders.length; i++) {
            TextView textView = buildLabel(genders[i]);
            // The label at index gender starts highlighted. With a gender outside the array's
            // range, no label is highlighted and curGender keeps its earlier value.
            if (i == gender) {
                textView.setBackgroundResource(R.drawable.shape_tab_god_attr_sel_btn);
                curTextView = textView;
                curGender = defaultGender;
            } else {
                textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
            }
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the label already chosen does nothing, so gender mode offers no way
                    // to clear a choice; tapping another label moves the highlight.
                    if (finalI != curGender) {
                        if (curTextView != null) {
                            curTextView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                        }
                        textView.setBackgroundResource(R.drawable.shape_tab_god_attr_sel_btn);
                        curTextView = textView;
                        curGender = finalI;
                    }
                }
            });
            attrFlowlayout.addView(textView);
        }
        // Anchored below view with default offsets.
        showAsDropDown(view);
    }

    /**
     * 弹出框的显示(游戏特征)
     */
    public void show(View view, GameAttr attr, HashMap<Long, ArrayList<String>> mGodAttrs) {
        this.attr = attr;
        this.hashmapAttrs = mGodAttrs;
        attrFlowlayout.removeAllViews();
        // UN_LIMITED is inserted at index 0 of the list returned by getAttr_values when it is
        // absent, so in that case it becomes the first label.
        ArrayList<String> attrValueBeans = attr.getAttr_values();
        if (!attrValueBeans.contains(UN_LIMITED)) {
            attrValueBeans.add(0, UN_LIMITED);
        }
        // Selection state is reset on every show, and only the caller's map restores earlier
        // choices.
        curValues.clear();
        cacheView.clear();
        // curValues is empty right after the clear, so UN_LIMITED is preselected exactly when the
        // caller's map has no entries at all.
        if (curValues.size() == 0 && hashmapAttrs.size() == 0) {
            curValues.add(UN_LIMITED);
        }
        for (int i = 0; i < attrValueBeans.size(); i++) {
            TextView textView = buildLabel(attrValueBeans.get(i));
            // Values stored under this attribute's id decide which labels start highlighted, and
            // curSelTextView ends up pointing at the last of them.
            ArrayList<String> attrs = hashmapAttrs.get(attr.getAttr_id());
            if (attrs != null && attrs.size() > 0) {
                if (attrs.contains(attrValueBeans.get(i))) {
                    textView.setBackgroundResource(R.drawable.shape_tab_god_attr_sel_btn);
                    curValues.add(attrValueBeans.get(i));
                    cacheView.put(attrValueBeans.get(i), textView);
                    curSelTextView = textView;
                } else {
                    textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                }
            } else {
                textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
            }
            // Highlights the UN_LIMITED label when it is the sole preselected value, and registers
            // it in cacheView so a later tap can un-highlight it.
            if (curValues.size() == 1 && curValues.contains(UN_LIMITED) && attrValueBeans.get(i).equals(UN_LIMITED)) {
                cacheView.put(UN_LIMITED, textView);
                textView.setBackgroundResource(R.drawable.shape_tab_god_attr_sel_btn);
            }
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggle step: a selected text is removed together with its cacheView entry,
                    // and an unselected one is added along with its label.
                    if (curValues.contains(attrValueBeans.get(finalI))) {
                        textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                        cacheView.remove(attrValueBeans.get(finalI));
                        curValues.remove(attrValueBeans.get(finalI));
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_tab_god_attr_sel_btn);
                        cacheView.put(attrValueBeans.get(finalI), textView);
                        curValues.add(attrValueBeans.get(finalI));
                    }
                    // 除了不限其他的都被选择的时候,去掉不限
                    if (curValues.size() > 1 && curValues.contains(UN_LIMITED)) {
                        // Example: with [UN_LIMITED], tapping A first gives [UN_LIMITED, A], then
                        // this step leaves [A]. cacheView has an UN_LIMITED entry here, because
                        // its label was registered when it was selected.
                        TextView unLimitedView = cacheView.get(UN_LIMITED);
                        unLimitedView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                        cacheView.remove(UN_LIMITED);
                        curValues.remove(UN_LIMITED);
                    }
                    // 选择不限,去掉其他的
                    if (attrValueBeans.get(finalI).equals(UN_LIMITED) && !curValues.contains(UN_LIMITED)) {
                        // Reached only when UN_LIMITED was tapped and the steps above left it
                        // unselected. With [A, B], tapping it adds it, the step above removes it,
                        // and this step clears A and B and reselects it, leaving [UN_LIMITED].
                        // With [UN_LIMITED], tapping it removes it, and this step puts it back, so
                        // its own label cannot switch it off.
                        for (int i = 0; i < curValues.size(); i++) {
                            TextView temp = cacheView.get(curValues.get(i));
                            if (temp != null) {
                                temp.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
                            }
                        }
                        cacheView.clear();
                        curValues.clear();
                        textView.setBackgroundResource(R.drawable.shape_tab_god_attr_sel_btn);
                        cacheView.put(UN_LIMITED, textView);
                        curValues.add(UN_LIMITED);
                    }
                }
            });
            attrFlowlayout.addView(textView);
        }
        showAsDropDown(view);
    }

    /**
     * 创建游戏标签TextView
     */
    private TextView buildLabel(String gameTag) {
        // Built on the application context but coloured from myContext's resources; text is 12sp,
        // with horizontal padding of 12 and vertical padding of 3 passed through dp2px.
        TextView textView = new TextView(StarterApp.appContext());
        textView.setText(gameTag);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(myContext.getResources().getColor(R.color.tx_2));
        textView.setPadding(DensityUtil.dp2px(12), DensityUtil.dp2px(3), DensityUtil.dp2px(12), DensityUtil.dp2px(3));
        //设置TextView之间的间隔
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.rightMargin = DensityUtil.dp2px(12);
            textView.setLayoutParams(layoutParams);
        }
        return textView;
    }
}
