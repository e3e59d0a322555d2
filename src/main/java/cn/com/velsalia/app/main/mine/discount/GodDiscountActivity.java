/*
 * Screen that lists gods for one selected game, with pull-to-refresh and paged load-more.
 * onPostCreate sets up the list and asks the presenter for games. getGameResult fills a horizontal
 * game strip and selects its first game, then asks for that game's attributes. Each attributes
 * reply (putGameAttrs) reloads page 1 with the current filters. putGodUser replaces the list for
 * page 1, appends it for later pages, and enables load-more only after a full page of 20.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.event.EventOutGodDiscountMode;
import cn.com.velsalia.app.http.bean.game.Class_games;
import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.http.bean.game.attr.GameAttrsBean;
import cn.com.velsalia.app.http.bean.god.GodsBean;
import cn.com.velsalia.app.main.god.GodEditGameActivity;
import cn.com.velsalia.app.main.god.adapter.GodVerticalAdapter;
import cn.com.velsalia.app.main.god.adapter.HomeGameTitleAdapter;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.ActivityLauncher;
import app.binding.Bound;

/**
 * 获取大神折扣的界面
 *
 */
@Bound(GodDiscountActivityPresenter.class)
public class GodDiscountActivity extends AppBaseActivity<GodDiscountActivityPresenter> {
    @BindView(R.id.homeGameRV)
    public RecyclerView homeGameRV;
    @BindView(R.id.godRecycler)
    public RecyclerView godRecycler;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;            //刷新布局

    @BindView(R.id.emptyLl)
    public View emptyLl;        //空

    @BindView(R.id.tvTip)
    public TextView tvTip;
    @BindView(R.id.imEmpty)
    public ImageView imEmpty;

    private GodVerticalAdapter godAdapter;
    private HomeGameTitleAdapter homeGameTitleAdapter;

    private int defaultPage = 1;  //默认页
    /**
     * Stays 0 until a refresh, a game load or a game change sets it to defaultPage.
     */
    private int curPage;

    /**
     * These filters go with every list request and are reset to these start values whenever the
     * selected game changes.
     */
    private boolean sameCity = false;
    private int onlineStatus = 0;
    private int curGender = 0;

    private LoadingDialog loadingDialog;
    /**
     * Passed as a filter to every list request and cleared when the game changes.
     */
    private HashMap<Long, ArrayList<String>> hashmapAttrs = new HashMap<>(); //游戏段位
    private Class_games curGame;  //当前选中的游戏
    /**
     * The game last added from the more-games screen. If it is set, the next returned game
     * replaces the last strip entry instead of being added. Example: strip [A,B] with C returned
     * becomes [A,B,C]; then D returned makes it [A,B,D].
     */
    private Class_games tempAddGame;
    /**
     * Replaced only when a non-null attributes reply arrives, so a null reply keeps the earlier
     * value.
     */
    private GameAttrsBean gameAttrsBean;

    /**
     * Request code matched in onActivityResult to recognise the more-games screen's reply.
     */
    private static final int MORE_GAME_RESULT = 1112;

    private GamesBean allGames; //所有游戏
    private ArrayList<Class_games> userGame; //用户游戏

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, GodDiscountActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_discount);
        loadingDialog = new LoadingDialog(this);

    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initRecycler();
        //获取要玩的游戏列表
        getPresenter().getUserGames();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VoiceUtils.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        VoiceUtils.stop();
    }

    /**
     * 初始化下拉适配器
     */
    private void initRecycler() {
        godRecycler.setLayoutManager(new LinearLayoutManager(this));
        godRecycler.setItemViewCacheSize(0);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always restarts at the first page.
                curPage = defaultPage;
                postGod(curPage);
            }
        });

        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number moves forward before the request is sent.
                curPage++;
                postGod(curPage);
            }
        });
        godAdapter = new GodVerticalAdapter(this, new ArrayList<>(), true, null);
        godRecycler.setAdapter(godAdapter);
    }


    /**
     * 获取大神
     */
    private void postGod(int page) {
        // No game is chosen before getGameResult, so the refresh and load-more indicators are
        // simply stopped and no request goes out.
        if (curGame == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // The dialog is dismissed in putGodUser when the list reply arrives.
        loadingDialog.initDialog();
        getPresenter().getGodsByFilter(curGame.getGame_id(),page,
                curGender,onlineStatus,
                sameCity,hashmapAttrs,gameAttrsBean);
    }

    /**
     * 重新获取大神
     */
    private void reGetGodData() {
        // Voice playback is stopped before each reload, just as in onPause and onDestroy.
        VoiceUtils.stop();
        curPage = defaultPage;
        postGod(curPage);
    }

    public void getGameResult(ArrayList<Class_games> userGame, GamesBean allGames) {
        // If either argument is null the call is ignored and no game is selected.
        if (userGame != null && allGames != null) {
            this.userGame = userGame;
            this.allGames = allGames;
            ArrayList<Class_games> temp = new ArrayList<>();
            // The user's own games fill the strip. If the user has none, the presenter's hot games
            // for allGames are used instead. The first entry becomes the current game.
            if (userGame.size() > 0) {
                temp.addAll(userGame);
            } else {
                temp.addAll(getPresenter().getHotGame(allGames));
            }
            curPage = defaultPage;
            curGame = temp.get(0);
            homeGameTitleAdapter = new HomeGameTitleAdapter(this, temp,
                    new HomeGameTitleAdapter.OnItemListener() {
                        @Override
                        public void onGameChange(Class_games newGame) {
                            // Picking a game resets the page and every filter, then reloads at
                            // once. The attributes fetch below then calls putGameAttrs, which
                            // reloads page 1 again with the new attributes.
                            curPage = defaultPage;
                            curGame = newGame;
                            sameCity = false;
                            onlineStatus = 0;
                            curGender = 0;
                            hashmapAttrs.clear();
                            reGetGodData();
                            getPresenter().getGameAttrs(curGame.getGame_id());
                        }
                    }
            );

            if (homeGameRV != null) {
                homeGameRV.setLayoutManager(new LinearLayoutManager(GodDiscountActivity.this, LinearLayoutManager.HORIZONTAL, false));
                homeGameRV.setAdapter(homeGameTitleAdapter);
            }
            // For the first game only the attributes are fetched here. The list itself loads when
            // putGameAttrs receives the reply.
            if (curGame != null) {
                getPresenter().getGameAttrs(curGame.getGame_id());
            }
        }
    }

    /**
     * 返回大神模式
     */
    @OnClick(R.id.titleBack)
    public void titleLlClick() {
        finish();
        // The screen finishes first, then an event goes out on the event bus announcing the exit
        // from this mode.
        EventBus.getInstance().post(new EventOutGodDiscountMode());
    }

    /**
     * 更多游戏
     */
    @OnClick(R.id.moreLl)
    public void moreLlClick() {
        Intent intent = new Intent(this, GodEditGameActivity.class);
        // The games are passed only after they have loaded; before that the editor opens with no
        // extras.
        if (allGames != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("allGames", allGames);
            bundle.putParcelableArrayList("userGame", userGame);
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, MORE_GAME_RESULT);
    }

    /**
     * 返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MORE_GAME_RESULT && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            Class_games classGames = bundle.getParcelable("classGames");
            // Nothing happens without a returned game or before the game strip exists.
            if (classGames == null || homeGameTitleAdapter == null)
                return;
            if (tempAddGame == null) {
                if (homeGameTitleAdapter != null) {
                    homeGameTitleAdapter.getDates().add(classGames);
                    // The added game is selected as the last index. The listener then runs the
                    // same reset and reload as tapping a game.
                    homeGameTitleAdapter.setSelTitDex(homeGameTitleAdapter.getDates().size() - 1);
                    homeGameTitleAdapter.notifyDataSetChanged();
                    if (homeGameTitleAdapter.getListener() != null) {
                        homeGameTitleAdapter.getListener().onGameChange(classGames);
                    }
                }
                if (homeGameRV != null) {
                    // Scrolls the strip so the newly selected last entry is visible.
                    homeGameRV.scrollToPosition(homeGameTitleAdapter.getDates().size() - 1);
                }
            } else {
                if (homeGameTitleAdapter != null) {
                    // Drops the game added last time before adding the new one, so at most one
                    // game from this screen sits at the end of the strip.
                    homeGameTitleAdapter.getDates().remove(homeGameTitleAdapter.getDates().size() - 1);
                    homeGameTitleAdapter.getDates().add(classGames);
                    homeGameTitleAdapter.setSelTitDex(homeGameTitleAdapter.getDates().size() - 1);
                    homeGameTitleAdapter.notifyDataSetChanged();
                    if (homeGameTitleAdapter.getListener() != null) {
                        homeGameTitleAdapter.getListener().onGameChange(classGames);
                    }
                }
                if (homeGameRV != null) {
                    homeGameRV.scrollToPosition(homeGameTitleAdapter.getDates().size() - 1);
                }
            }
            // Remembered so the next returned game replaces this one.
            tempAddGame = classGames;
        }
    }

    /**
     * 游戏段位属性返回 并获取
     */
    public void putGameAttrs(@Nullable GameAttrsBean gameAttrsBean, String message) {
        if (gameAttrsBean != null) {
            this.gameAttrsBean = gameAttrsBean;
        }
        // The reload happens even when the reply is null, using whatever attributes were kept.
        reGetGodData();
    }


    /**
     * 大神返回处理
     */
    public void putGodUser(@Nullable GodsBean bean, int page, String message) {
        // Hidden on every reply and shown again only when the first page comes back empty.
        emptyLl.setVisibility(View.GONE);
        //获取玩家
        ArrayList temp = new ArrayList<>();
        //空数据处理
        if (bean != null)
            temp.addAll(bean.getGods().getGods());
        //根据page判断是下拉刷新还是上拉加载
        if (page == 1) {
            //是下拉刷新
            godAdapter.getDates().clear();
            // A page-1 reply replaces everything shown, both after a pull-down and after a filter
            // or game change.
            godAdapter.getDates().addAll(temp);
            godAdapter.notifyDataSetChanged();
            //空数据处理
            if (temp.size() == 0) {
                // The empty image is hidden while the tip text is shown.
                emptyLl.setVisibility(View.VISIBLE);
                imEmpty.setVisibility(View.INVISIBLE);
                tvTip.setText("暂无符合条件的大神~~~");
            } else if (temp.size()  < 20) {
                // A first page of 1 to 19 items reaches o(false). An empty first page takes the
                // empty-tip branch instead, and a page of 20 enables load-more again.
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                // Exactly 20 or more items on page 1 turns load-more back on.
                smartRefreshLayout.setEnableLoadMore(true);
            }
        } else {
            //是上拉加载
            godAdapter.getDates().addAll(temp);
            // An appended page under 20 items turns load-more off, while a full page leaves it as
            // it was. Example: page 3 returning 7 items appends them and disables load-more until
            // a page-1 reply of 20 or more.
            if (temp.size()  < 20) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            godAdapter.notifyDataSetChanged();
        }
        //恢复刷新和加载状态
        smartRefreshLayout.finishLoadMore();
        // Both indicators are finished whatever kind of request this reply answers.
        smartRefreshLayout.finishRefresh();
        if (loadingDialog != null)
            loadingDialog.dismissDialog();
    }
}
