/*
 * Shows intimacy for a target user in one of two modes. When the target is the signed-in user, it
 * lists that user's intimacy entries; otherwise it fetches the target's profile and shows both
 * avatars, the current and next level names and the intimacy still needed for the next level. The
 * uid is kept in a field and in the arguments, read back in onViewCreated, and onStart picks the
 * mode for a non-zero uid. Level names are looked up in Constant.userIntimacyConfig, which must be
 * non-null when a profile result arrives.
 */
package cn.com.velsalia.app.user.useInfo;

import com.bumptech.glide.request.RequestOptions;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.intimacy.IntimaciesBean;
import cn.com.velsalia.app.http.bean.intimacy.IntimacyConfig;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideCompat;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.binding.Bound;

@SuppressLint("NotifyDataSetChanged")
@Bound(DialogIntimacyPresenter.class)
public class DialogIntimacyFragment extends StarterFragment<DialogIntimacyPresenter> {
    private IntimacyUserAdapter intimacyUserAdapter;

    @BindView(R.id.otherIntimacyLl)
    public View otherIntimacyLl;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.tvEmptyTip)
    public TextView tvEmptyTip;

    @BindView(R.id.imCurrentAvatar)
    public ImageView imCurrentAvatar;

    @BindView(R.id.imTargetAvatar)
    public ImageView imTargetAvatar;

    @BindView(R.id.tvCurrentIntimacyLevelName)
    public TextView tvCurrentIntimacyLevelName;

    @BindView(R.id.tvCurIntimacyLevel)
    public TextView tvCurIntimacyLevel;

    @BindView(R.id.tvIntimacyTip)
    public TextView tvIntimacyTip;

    @BindView(R.id.tvNextIntimacyLevel)
    public TextView tvNextIntimacyLevel;

    private long targetUid;

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_intimacy;
    }

    /**
     * The uid goes into both the field and the arguments so it is present before the view exists
     * and after the framework re-creates the fragment.
     */
    public static DialogIntimacyFragment newInstance(long targetUid) {
        Bundle args = new Bundle();
        args.putLong("targetUid", targetUid);
        DialogIntimacyFragment fragment = new DialogIntimacyFragment();
        fragment.setTargetUid(targetUid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Comparing with the signed-in user's id chooses the mode: for one's own profile the pair
     * panel is hidden and the list is requested; for anyone else only the profile is requested and
     * getUserInfoResult sets the visibilities.
     */
    public void checkUidMySelf() {
        if (targetUid == UserUtils.getCurUserId()) {
            otherIntimacyLl.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            getPresenter().getUserIntimacies();
        } else {
            getPresenter().getUserInfoById(targetUid);
        }
    }

    /**
     * Linear search of the configured levels, taking the first entry with an equal level. Level 0
     * or below and a level missing from the config both give "", for example level 3 with configs
     * for levels 1 to 5 returns the text of the level-3 entry.
     */
    public String getIntimacyLevelName(int level) {
        if(level <= 0){
            return "";
        }
        String data = "";
        ArrayList<IntimacyConfig> list = Constant.userIntimacyConfig.getUserVipLevels();
        for (int i = 0; i < list.size(); i++) {
            IntimacyConfig config = list.get(i);
            if (config.getLevel() == level) {
                data = config.getText();
                break;
            }
        }
        return data;
    }

    /**
     * Same lookup, but level 0 or below gives "level 0" so the level labels show something for an
     * unranked pair; a positive level missing from the config still gives "".
     */
    public String getIntimacyLevelNameHasZero(int level) {
        if(level <= 0){
            return "level 0";
        }
        String data = "";
        ArrayList<IntimacyConfig> list = Constant.userIntimacyConfig.getUserVipLevels();
        for (int i = 0; i < list.size(); i++) {
            IntimacyConfig config = list.get(i);
            if (config.getLevel() == level) {
                data = config.getText();
                break;
            }
        }
        return data;
    }

    /**
     * An empty list hides the list and shows a fixed empty message. Otherwise a new layout manager
     * and a new adapter are set on each call, so a repeated call replaces the list rather than
     * appending to it.
     */
    public void getListResult(ArrayList<IntimaciesBean> intimaciesBeans) {
        if (intimaciesBeans.size() == 0) {
            recycler.setVisibility(View.GONE);
            tvEmptyTip.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("没有更多内容了哦~");
        } else {
            recycler.setVisibility(View.VISIBLE);
            tvEmptyTip.setVisibility(View.GONE);

            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            intimacyUserAdapter = new IntimacyUserAdapter(getActivity(), intimaciesBeans);
            recycler.setAdapter(intimacyUserAdapter);
        }
    }

    /**
     * A null result, which the error handler sends, changes nothing. The list is hidden in both
     * remaining cases; zero intimacy shows a fixed tip instead of the pair panel.
     */
    public void getUserInfoResult(GetCurrentUserInfoResult resultBean) {
        if (resultBean != null) {
            UserBean.User userBean = resultBean.getData();
            recycler.setVisibility(View.GONE);
            if (userBean.getUserIntimacyBean().getIntimacy() == 0) {
                otherIntimacyLl.setVisibility(View.GONE);
                tvEmptyTip.setVisibility(View.VISIBLE);
                tvEmptyTip.setText("双方赠送过礼物才能有亲密度哦~");
            } else {
                otherIntimacyLl.setVisibility(View.VISIBLE);
                // The signed-in user's avatar comes from the locally held user bean, the target's
                // from the response; both are paths appended to Constant.STORAGE_DOMAIN and drawn
                // circle-cropped.
                GlideCompat.with(getActivity(), Constant.STORAGE_DOMAIN + UserUtils.getUserBean().getUserInfoData().getUser().getAvatar()).apply(new RequestOptions().circleCrop()).into(imCurrentAvatar);
                GlideCompat.with(getActivity(), Constant.STORAGE_DOMAIN + userBean.getAvatar()).apply(new RequestOptions().circleCrop()).into(imTargetAvatar);

                // The name view uses the blank-for-zero lookup while both level labels use the
                // "level 0" lookup.
                tvCurrentIntimacyLevelName.setText(getIntimacyLevelName(userBean.getUserIntimacyBean().getCurrent_level()));
                tvCurIntimacyLevel.setText(getIntimacyLevelNameHasZero(userBean.getUserIntimacyBean().getCurrent_level()));
                tvNextIntimacyLevel.setText(getIntimacyLevelNameHasZero(userBean.getUserIntimacyBean().getNext_level()));

                // Remaining intimacy is the next level's threshold minus the current intimacy, for
                // example 300 - 120 = 180, printed as "180.00". The "#.00" pattern has no required
                // integer digit, so a remainder below 1 such as 0.5 prints as ".50".
                float tip = userBean.getUserIntimacyBean().getNext_level_intimacy() - userBean.getUserIntimacyBean().getIntimacy();
                DecimalFormat decimalFormat = new DecimalFormat("#.00");
                String c = decimalFormat.format(tip);
                tvIntimacyTip.setText("" + c + "");
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Zero is the default when no uid was supplied, so neither mode's request is sent.
        if (targetUid != 0) {
            checkUidMySelf();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            targetUid = getArguments().getLong("targetUid", targetUid);
        }
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    @OnClick(R.id.tvIntimacyDesc)
    public void tvIntimacyDescClick() {
        IntimacyDescActivity.startActivity(getActivity());
    }
}
