/*
 * Shows one user's games in a list and, on first entry, an overlay guide built from the first
 * game. onPostCreate reads userId from the intent, installs an empty adapter and asks the
 * presenter for the games. getGodGamesResult replaces the adapter rows and then runs checkGuide,
 * which fills the overlay and keeps that game in guideGame. guideNextClick opens guideGame in
 * GodGameInfo_V2_Activity. gameLevelChange updates one row's level-application state in place.
 */
package cn.com.velsalia.app.main.god;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventGodGameLevelStatus;
import cn.com.velsalia.app.http.bean.god.GodAttrs;
import cn.com.velsalia.app.http.bean.god.GodGameBean;
import cn.com.velsalia.app.http.bean.god.GodGamesBean;
import cn.com.velsalia.app.main.god.adapter.GodManageGameAdapter;
import cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.sp.SPUtils;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import app.binding.Bound;

import toast.ToastUtil;

/**
 * 技能管理：大神的游戏列表。第一次进入时显示引导，指向第一个游戏的价格设置。
 */
@Bound(GodGameManagePresenter.class)
public class GodGameManageActivity extends AppBaseActivity<GodGameManagePresenter> {

    /**
     * Intent extra key, written by startActivity and read back in onPostCreate.
     */
    private static final String USER_ID = "userId";

    @BindView(R.id.gameMRv)
    public RecyclerView gameMRv;
    @BindView(R.id.guideLl)
    public View guideLl;
    @BindView(R.id.gameAvatar)
    public ImageView gameAvatar;
    @BindView(R.id.tvGameName)
    public TextView tvGameName;
    @BindView(R.id.tvGameLevel)
    public TextView tvGameLevel;
    @BindView(R.id.tvGold)
    public TextView tvGold;
    @BindView(R.id.tvUnit)
    public TextView tvUnit;
    @BindView(R.id.applyStatusLl)
    public View applyStatusLl;
    @BindView(R.id.tvGameStatus)
    public TextView tvGameStatus;

    /**
     * Stays 0 when the intent carries no extra, and 0 is still sent to the presenter.
     */
    private long userId;
    private GodManageGameAdapter mAdapter;
    /**
     * Null until checkGuide shows the overlay; guideNextClick only navigates when it is set.
     */
    private GodGameBean guideGame;

    public static void startActivity(Context context, long userId) {
        Intent intent = new Intent(context, GodGameManageActivity.class);
        intent.putExtra(USER_ID, userId);
        // Also started from the application context (AppProtocolUtils).
        if (!(context instanceof Activity)) {
            // Android refuses to start an activity from a non-Activity context unless this flag is
            // set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_game_manage);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        userId = getIntent().getLongExtra(USER_ID, 0);
        // The overlay stays hidden until a result arrives and checkGuide decides whether to show
        // it.
        guideLl.setVisibility(View.GONE);
        gameMRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; later results clear and refill this same list through
        // getDates.
        mAdapter = new GodManageGameAdapter(this, new ArrayList<>());
        gameMRv.setAdapter(mAdapter);
        getPresenter().getGodGames(userId);
    }

    /**
     * A null bean means the load failed and errorStr holds the reason.
     */
    public void getGodGamesResult(GodGamesBean bean, String errorStr) {
        // When either the bean or its games are null, the current rows stay and the guide is not
        // rechecked; only the toast below may show.
        if (bean != null && bean.getGodGames() != null) {
            ArrayList<GodGameBean> lists = bean.getGodGames().getGod_games();
            // Clearing first makes a repeated result replace the rows instead of adding to them; a
            // null list leaves the list empty, and checkGuide then hides the overlay.
            mAdapter.getDates().clear();
            if (lists != null) {
                mAdapter.getDates().addAll(lists);
            }
            mAdapter.notifyDataSetChanged();
            checkGuide();
        }
        // Checked on its own, so a bean that comes with a message updates the list and shows the
        // toast.
        if (!TextUtils.isEmpty(errorStr)) {
            ToastUtil.showBottom(errorStr);
        }
    }

    /**
     * The guide shows the first game over the list until the price page saves the flag.
     */
    private void checkGuide() {
        if (SPUtils.getGodGoldSetIsShowGuide() || mAdapter.getDates().size() == 0) {
            guideLl.setVisibility(View.GONE);
            return;
        }
        // The guide always uses row 0, e.g. of three games the first one.
        guideGame = mAdapter.getDates().get(0);
        GlideCompat.with(this, Constant.STORAGE_DOMAIN + guideGame.getGame_icon()).apply(new RequestOptions().circleCrop())
                .into(gameAvatar);
        tvGameName.setText(guideGame.getGame_name());
        // Stays "" when no "level" attribute has a value; the loop does not break, so the last
        // match wins: attributes with ["A"] and then ["B"] give "B".
        String level = "";
        if (guideGame.getGod_attrs() != null) {
            for (GodAttrs attrs : guideGame.getGod_attrs()) {
                if ("level".equals(attrs.getAttr_inner_name()) && attrs.getValue() != null && attrs.getValue().size() > 0) {
                    level = attrs.getValue().get(0);
                }
            }
        }
        tvGameLevel.setText(level);
        tvGameLevel.setVisibility(TextUtils.isEmpty(level) ? View.GONE : View.VISIBLE);
        // A service gold of 0 counts as no price and hides both gold and unit; 30 with unit X
        // shows "30" and "米粒/X".
        boolean hasGold = guideGame.getGameServiceInfo() != null && guideGame.getGameServiceInfo().getService_gold() != 0;
        tvGold.setVisibility(hasGold ? View.VISIBLE : View.GONE);
        tvUnit.setVisibility(hasGold ? View.VISIBLE : View.GONE);
        if (hasGold) {
            tvGold.setText(String.valueOf(guideGame.getGameServiceInfo().getService_gold()));
            tvUnit.setText(new StringBuilder("米粒/").append(guideGame.getGameServiceInfo().getService_unit()).toString());
        }
        // The apply-status row is always hidden in the guide.
        applyStatusLl.setVisibility(View.GONE);
        guideLl.setVisibility(View.VISIBLE);
    }

    /**
     * A level application was sent: the game's row shows it as under review.
     */
    public void gameLevelChange(EventGodGameLevelStatus event) {
        // Events can arrive before onPostCreate has created the adapter.
        if (mAdapter == null) {
            return;
        }
        ArrayList<GodGameBean> dates = mAdapter.getDates();
        // Matches by game id; only the first match is changed, then the whole list redraws. When
        // no game matches, nothing changes.
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i).getGame_id() == event.getGameId()) {
                dates.get(i).setHas_level_apply(true);
                dates.get(i).setLevel_apply_status(event.getApplyStatus());
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Left empty on purpose: the overlay consumes taps so they do not reach the list.
     */
    @OnClick(R.id.guideLl)
    public void guideLlClick() {
    }

    @OnClick(R.id.guideNext)
    public void guideNextClick() {
        // The overlay is hidden before navigating; with no guideGame, the tap only dismisses it.
        guideLl.setVisibility(View.GONE);
        if (guideGame != null) {
            GodGameInfo_V2_Activity.startActivity(this, guideGame);
        }
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }
}
