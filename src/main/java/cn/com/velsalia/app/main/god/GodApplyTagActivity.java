/*
 * Shows the current user's tags in two flow layouts: approved tags in one, and all others in the
 * other. onPostCreate asks the presenter for tags, and initGodTags splits them and records each
 * tag's condition text and position by tag name. putGodTags then rebuilds both layouts. In the
 * second layout, clicks open TagApplyInfoActivity with the tag, its condition and its index.
 * tagNotify copies a changed apply state into the second list and redraws.
 */
package cn.com.velsalia.app.main.god;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventGodTagChangeBean;
import cn.com.velsalia.app.http.bean.god.GodTagBean;
import cn.com.velsalia.app.http.bean.god.TagValues;
import cn.com.velsalia.app.main.god.presenter.GodApplyTagPresenter;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;

import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.binding.Bound;
import toast.ToastUtil;

@Bound(GodApplyTagPresenter.class)
public class GodApplyTagActivity extends AppBaseActivity<GodApplyTagPresenter> {

    @BindView(R.id.HasTagFlowlayout)
    public FlowLayout HasTagFlowlayout;
    @BindView(R.id.HasTagLl)
    public View HasTagLl;
    @BindView(R.id.UnHasTagLl)
    public View UnHasTagLl;
    @BindView(R.id.unHasTagFlowlayout)
    public FlowLayout unHasTagFlowlayout;
    /**
     * Only tags that were applied for and have status 1 go into hasTags; every other tag goes into
     * unHasTags.
     */
    private ArrayList<TagValues> hasTags = new ArrayList<>();
    private ArrayList<TagValues> unHasTags = new ArrayList<>();
    /**
     * Both maps are keyed by tag name, so if two tags share a name, the later tag's condition and
     * index win.
     */
    private HashMap<String, String> tagConditionMap = new HashMap<>();
    private HashMap<String, Integer> tagValueIndexMap = new HashMap<>();

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GodApplyTagActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void initGodTags(GodTagBean godTagBean, String err) {
        if (godTagBean != null && godTagBean.getTags() != null && godTagBean.getTags().getTag_values() != null) {
            ArrayList<TagValues> tag_values = godTagBean.getTags().getTag_values();
            for (int i = 0; i < tag_values.size(); i++) {
                TagValues tagValues = tag_values.get(i);
                if (tagValues.isHas_tag_apply() && tagValues.getTag_apply_status() == 1) {
                    hasTags.add(tagValues);
                } else {
                    unHasTags.add(tagValues);
                }
                // Conditions are taken from Constant.TAG_CONDITION by the tag's position in the
                // server list, so that list must have at least as many entries as there are tags.
                tagConditionMap.put(tagValues.getTag_name(), Constant.TAG_CONDITION.get(i));
                tagValueIndexMap.put(tagValues.getTag_name(), i);
            }
            putGodTags();
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(err));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_apply_tag);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().getGodTags(UserUtils.getCurUserId());
    }


    public void putGodTags() {
        // Empty sections are only hidden here and are never shown again in this method.
        if (hasTags.size() == 0) {
            HasTagLl.setVisibility(View.GONE);
        }
        if (unHasTags.size() == 0) {
            UnHasTagLl.setVisibility(View.GONE);
        }
        // Both layouts are cleared before refilling, so repeated calls from tagNotify do not stack
        // duplicate items.
        HasTagFlowlayout.removeAllViews();
        for (int i = 0; i < hasTags.size(); i++) {
            TagValues tagValue = hasTags.get(i);
            // Inflated against the flow layout without attaching, so the item gets that layout's
            // params before addView.
            View view = LayoutInflater.from(this).inflate(R.layout.item_god_tag, HasTagFlowlayout, false);
            HtmlTextView tvTagName = view.findViewById(R.id.tvTagName);
            ImageView imStatus = view.findViewById(R.id.imStatus);
            tvTagName.setHtml(tagValue.getTag_name());
            if (tagValue.getTag_apply_status() == 0) {//审核中
                imStatus.setBackgroundResource(R.mipmap.icon_yellow_warning2);
                imStatus.setVisibility(View.VISIBLE);
            } else if (tagValue.getTag_apply_status() == 1) {//通过
                imStatus.setVisibility(View.GONE);
            } else if (tagValue.getTag_apply_status() == 2) {//拒绝
                imStatus.setBackgroundResource(R.mipmap.icon_warning);
                imStatus.setVisibility(View.VISIBLE);
            }
            HasTagFlowlayout.addView(view);
        }
        unHasTagFlowlayout.removeAllViews();
        for (int i = 0; i < unHasTags.size(); i++) {
            TagValues tagValue = unHasTags.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_god_tag, unHasTagFlowlayout, false);
            HtmlTextView tvTagName = view.findViewById(R.id.tvTagName);
            ImageView imStatus = view.findViewById(R.id.imStatus);
            // The grey background marks tags that are not approved.
            tvTagName.setBackgroundResource(R.drawable.shape_gary_16_radius_bg);
            tvTagName.setHtml(tagValue.getTag_name());
            if (tagValue.isHas_tag_apply()) {//申请过
                // Status 0 shows a pending icon whose tap only shows a toast; the tag itself has
                // no click handler.
                if (tagValue.getTag_apply_status() == 0) {//审核中的状态
                    imStatus.setBackgroundResource(R.mipmap.icon_applying);
                    imStatus.setVisibility(View.VISIBLE);
                    imStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.showCenter("审核中，请耐心等待");
                        }
                    });
                } else if (tagValue.getTag_apply_status() == 1) {
                    // Status 1 here, such as after tagNotify records an approval, shows no icon
                    // and sets no click handler.
                    imStatus.setVisibility(View.GONE);
                } else if (tagValue.getTag_apply_status() == 2) {//审核失败
                    imStatus.setBackgroundResource(R.mipmap.icon_warning);
                    imStatus.setVisibility(View.VISIBLE);
                    imStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The condition may contain HTML. Html.fromHtml strips the markup so
                            // the toast shows trimmed plain text, and empty or missing conditions
                            // are skipped.
                            if (!TextUtils.isEmpty(tagConditionMap.get(tagValue.getTag_name()))) {
                                ToastUtil.showCenter(Html.fromHtml(tagConditionMap.get(tagValue.getTag_name())).toString().trim());
                            }
                        }
                    });
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The unboxing is safe for names from the server list, because
                            // initGodTags put every name into both maps in the same loop.
                            int index = tagValueIndexMap.get(tagValue.getTag_name());
                            String condition = tagConditionMap.get(tagValue.getTag_name());
                            TagApplyInfoActivity.startActivity(GodApplyTagActivity.this, tagValue, condition, index);
                        }
                    });
                    tvTagName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = tagValueIndexMap.get(tagValue.getTag_name());
                            String condition = tagConditionMap.get(tagValue.getTag_name());
                            TagApplyInfoActivity.startActivity(GodApplyTagActivity.this, tagValue, condition, index);
                        }
                    });
                }
            } else {//没有申请过
                // Tags never applied for show no icon, and both the item and its name open the
                // apply screen.
                imStatus.setVisibility(View.GONE);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = tagValueIndexMap.get(tagValue.getTag_name());
                        String condition = tagConditionMap.get(tagValue.getTag_name());
                        TagApplyInfoActivity.startActivity(GodApplyTagActivity.this, tagValue, condition, index);
                    }
                });
                tvTagName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = tagValueIndexMap.get(tagValue.getTag_name());
                        String condition = tagConditionMap.get(tagValue.getTag_name());
                        TagApplyInfoActivity.startActivity(GodApplyTagActivity.this, tagValue, condition, index);
                    }
                });
            }
            unHasTagFlowlayout.addView(view);
        }
    }

    /**
     * Matches entries by tag name, copies the applied flag and status, then redraws. Entries stay
     * in unHasTags even if their new status is 1.
     */
    public void tagNotify(EventGodTagChangeBean eventGodTagChangeBean) {
        for (int i = 0; i < unHasTags.size(); i++) {
            TagValues tagValues = unHasTags.get(i);
            if (tagValues.getTag_name().equals(eventGodTagChangeBean.getTagValues().getTag_name())) {
                tagValues.setHas_tag_apply(eventGodTagChangeBean.getTagValues().isHas_tag_apply());
                tagValues.setTag_apply_status(eventGodTagChangeBean.getTagValues().getTag_apply_status());
            }
            putGodTags();
        }
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }


}
