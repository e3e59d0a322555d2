/*
 * Loads the games a user can apply for, shows their icons in a pager that appears endless, and
 * fills the name, description, status and condition panel for the page that is selected. onCreate
 * sets the layout and onPostCreate shows a loading dialog and asks the presenter for games. The
 * presenter calls getGameResult, which flattens the game groups into allGames and calls initVp to
 * build one page per game. curGame is shared by the page listener and the status-panel click,
 * which opens ApplyGodInfoActivity for that game.
 */
package cn.com.velsalia.app.main.god;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.game.Class_games;
import cn.com.velsalia.app.http.bean.game.Games;
import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.ScalePagerTransformer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.binding.Bound;
import toast.ToastUtil;

@Bound(ApplyGodTopGamePresenter.class)
@SuppressLint("NonConstantResourceId")
public class ApplyGodTopGameActivity extends AppBaseActivity<ApplyGodTopGamePresenter> {
    @BindView(R.id.gameVp)
    public ViewPager gameVp;
    @BindView(R.id.container)
    public View container;
    @BindView(R.id.tvGameDesc)
    public TextView tvGameDesc;
    @BindView(R.id.tvGameStatus)
    public TextView tvGameStatus;
    @BindView(R.id.tvGameName)
    public TextView tvGameName;
    @BindView(R.id.btnApplyStatus)
    public TextView btnApplyStatus;
    @BindView(R.id.statusBgLl)
    public View statusBgLl;
    @BindView(R.id.tvBeGodCondition)
    public TextView tvBeGodCondition;
    /**
     * One inflated page per game, in the same order as allGames, so a page index is also an index
     * into allGames.
     */
    private ArrayList<View> views;
    private ArrayList<Class_games> allGames = new ArrayList<>();
    /**
     * Stays null until initVp has run, so taps on the status panel before then do nothing.
     */
    private Class_games curGame;
    private LoadingDialog loadingDialog;

    /**
     * Styles the panel from the apply flag and status code. Not applied means a hidden label and a
     * clickable panel. Status 0 means a greyed panel that cannot be clicked, 1 means a green panel
     * that cannot be clicked and an empty label, and 2 means a clickable panel that leads to the
     * reason.
     */
    private void setExtInfoByGame(Class_games class_games) {
        tvGameDesc.setText(class_games.getGame_desc());
        tvGameName.setText(class_games.getGame_name());
        if (class_games.isGame_has_god_apply()) {//申请过
            tvGameStatus.setVisibility(View.VISIBLE);
            if (class_games.getGame_god_status() == 0) {
                tvGameStatus.setText("审核中");
                btnApplyStatus.setText("申请成为大神");
                // Binding the click listener made the panel clickable, so turning it off here is
                // what blocks taps while the status is 0.
                statusBgLl.setClickable(false);
                statusBgLl.setBackgroundResource(R.mipmap.bg_gary_apply_god_btn);
                tvGameStatus.setBackgroundResource(R.mipmap.bg_yellow_apply_god_btn);
            } else if (class_games.getGame_god_status() == 1) {
                tvGameStatus.setText("");
                btnApplyStatus.setText("您已成为大神");
                statusBgLl.setClickable(false);
                statusBgLl.setBackgroundResource(R.mipmap.bg_green_apply_god_btn);
                tvGameStatus.setBackgroundResource(R.color.transparent);
            } else if (class_games.getGame_god_status() == 2) {
                tvGameStatus.setText("审核失败");
                btnApplyStatus.setText("查看原因");
                statusBgLl.setClickable(true);
                statusBgLl.setBackgroundResource(R.mipmap.bg_green_apply_god_btn);
                tvGameStatus.setBackgroundResource(R.mipmap.bg_red_apply_god_btn);
            }
        } else {
            // Only visibility changes here, so the label keeps whatever background the previous
            // game gave it.
            tvGameStatus.setVisibility(View.GONE);
            btnApplyStatus.setText("申请成为大神");
            statusBgLl.setClickable(true);
            statusBgLl.setBackgroundResource(R.mipmap.bg_green_apply_god_btn);
        }
        tvBeGodCondition.setText(class_games.getGame_god_condition());
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ApplyGodTopGameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.statusBgLl)
    public void btnApplyStatusClick() {
        if (curGame == null) {
            return;
        }
        ApplyGodInfoActivity.startActivity(this, curGame.getGame_id(), curGame.getGame_god_condition(),
                curGame.getGame_level_exp_image(), curGame.getGame_god_status(), curGame.getGameGoldCondition());
    }

    /**
     * A null bean means the request failed: err is converted for display and the screen closes.
     */
    public void getGameResult(GamesBean gameResultBean, String err) {
        if (gameResultBean != null) {
            // Cleared first because the presenter fetches again after a successful apply, and
            // refilling must not duplicate games.
            allGames.clear();
            ArrayList<Games> games = gameResultBean.getData().getGames();
            for (int i = 0; i < games.size(); i++) {
                Games game = games.get(i);
                // Within each group, mobile games come before PC games, and null or empty lists
                // are skipped.
                if (game.getMobile_games() != null && game.getMobile_games().size() > 0) {
                    allGames.addAll(game.getMobile_games());
                }
                if (game.getPc_games() != null && game.getPc_games().size() > 0) {
                    allGames.addAll(game.getPc_games());
                }
            }
            initVp();
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(err));
            finish();
        }
    }

    public void initVp() {
        ArrayList<String> img_url = new ArrayList<>();
        for (int i = 0; i < allGames.size(); i++) {
            // Icon paths are relative and get STORAGE_DOMAIN prefixed.
            img_url.add(Constant.STORAGE_DOMAIN + allGames.get(i).getGame_icon());
        }
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            views = new ArrayList<>();
            for (int i = 0; i < img_url.size(); i++) {
                // Inflated with no parent because ImageAdapter attaches each page to the pager
                // later.
                View v = layoutInflater.inflate(R.layout.layout_game_img_view, null);
                ImageView imageView = v.findViewById(R.id.imgGame);
                // Each icon is center-cropped and then given 4 px rounded corners on all sides.
                GlideCompat.with(this, img_url.get(i))
                        .transform(new CenterCrop(),
                                new RoundedCornersTransformation(4, 0, RoundedCornersTransformation.CornerType.ALL)
                        ).into(imageView);
                views.add(v);
            }
            // Keeping three pages on each side loaded lets ScalePagerTransformer draw the
            // neighbouring icons beside the current one.
            gameVp.setOffscreenPageLimit(3);
            gameVp.setPageTransformer(true, new ScalePagerTransformer());
            // Touches on the surrounding container are forwarded to the pager, so a swipe outside
            // the narrow pager still scrolls it.
            container.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gameVp.dispatchTouchEvent(event);
                }
            });
            gameVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Pager positions run up to Integer.MAX_VALUE, so the modulo maps them back
                    // onto the real games.
                    int realPosition = position % views.size();
                    curGame = allGames.get(realPosition);
                    setExtInfoByGame(curGame);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            gameVp.setAdapter(new ImageAdapter(views));
            // Starting mid-range leaves room to swipe either way. With 5 games, 1073741823 % 5 =
            // 3, so the fourth game is shown first.
            int index = Integer.MAX_VALUE / 2;
            curGame = allGames.get(index % views.size());
            gameVp.setCurrentItem(index);
            // The panel is filled directly instead of relying on the page listener for the first
            // page.
            setExtInfoByGame(curGame);
        } catch (Exception e) {
        }
        // This runs after the try block, so the dialog closes even if building the pager throws.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_god_top_game);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The dialog is created before the request so that initVp, reached from the result, can
        // dismiss it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.initDialog();
        getPresenter().getGames();
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }

    @OnClick(R.id.tvAllGames)
    public void tvAllGamesClick() {
        GodEditGameActivity.startActivity(this, true);
    }


    /**
     * Reports Integer.MAX_VALUE pages over a short list of views to make the pager loop.
     */
    public static class ImageAdapter extends PagerAdapter {
        private ArrayList<View> viewList;

        public ImageAdapter(ArrayList<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The check below keeps the index in range if a position were ever negative.
            int newPosition = position % viewList.size();
            if (newPosition < 0) {
                newPosition = newPosition + viewList.size();
            }
            View view = viewList.get(newPosition);
            // One view serves many positions; with 2 games, positions 4 and 6 both use view 0. It
            // is detached from any current parent before adding, because adding a view that
            // already has a parent throws.
            ViewParent vp = view.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(view);
            }
            container.addView(view);
            return view;
        }

        /**
         * Left empty, so pages stay attached; the detach in instantiateItem is what lets them
         * move.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
