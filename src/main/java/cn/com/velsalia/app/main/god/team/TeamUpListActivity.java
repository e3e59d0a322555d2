/*
 * Lists users for one selected game in a two-column grid, with a horizontal row of game tabs above
 * it. At startup, onCreate sets the layout and loading dialog, and onPostCreate sets up the grid
 * and requests the user's games. getGameResult receives those games, picks the first one, and
 * requests its attributes. putGameAttrs then reloads page 1, and putGodUser fills or extends the
 * grid. Changing game, from a tab or from the picker screen opened by moreLl, resets the filters
 * and page and repeats both requests. The filter fields are shared state sent with every list
 * request.
 */
package cn.com.velsalia.app.main.god.team;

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventOutGodDiscountMode;
import cn.com.velsalia.app.http.bean.game.Class_games;
import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.http.bean.game.attr.GameAttrsBean;
import cn.com.velsalia.app.http.bean.god.GodBean;
import cn.com.velsalia.app.http.bean.god.GodsBean;
import cn.com.velsalia.app.main.god.GodEditGameActivity;
import cn.com.velsalia.app.main.god.adapter.HomeGameTitleAdapter;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.ui.ActivityLauncher;

import java.util.ArrayList;
import java.util.HashMap;

import app.binding.Bound;

@Bound(TeamUpListPresenter.class)
public class TeamUpListActivity extends AppBaseActivity<TeamUpListPresenter> {
    /**
     * Request code that onActivityResult uses to recognise the result from GodEditGameActivity.
     */
    private static final int MORE_GAME_RESULT = 1112;


    @BindView(R.id.homeGameRV)
    public RecyclerView homeGameRV;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.godRecycler)
    public RecyclerView godRecycler;
    @BindView(R.id.emptyLl)
    public View emptyLl;
    @BindView(R.id.tvTip)
    public TextView tvTip;
    @BindView(R.id.imEmpty)
    public ImageView imEmpty;


    private ArrayList<Class_games> userGame;//用户默认持有的游戏
    private GamesBean allGames;//所有游戏
    private Class_games curGame;//用户筛选选择的游戏

    /**
     * Page 1 is the first page. putGodUser treats a page number of 1 as a refresh that replaces
     * the list.
     */
    private int defaultPage = 1;//默认页

    private int curPage;
    /**
     * Holds the last game added through the picker. While it is non-null, the next picked game
     * replaces the last tab instead of adding another.
     */
    private Class_games tempAddGame;

    private boolean sameCity = false;//同城最上优先
    private int onlineStatus = 0;//是否在线。
    private int curGender = 0;//筛选性别，默认不选。0
    //游戏属性筛选
    private HashMap<Long, ArrayList<String>> hashmapAttrs = new HashMap<>();


    private HomeGameTitleAdapter homeGameTitleAdapter;
    private TeamUpAdapter godAdapter;

    //游戏属性筛选
    private GameAttrsBean gameAttrsBean;//游戏属性标签，筛选

    private LoadingDialog loadingDialog;


    private void initRecycler() {
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //防止item移动
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        staggeredGridLayoutManager.setAutoMeasureEnabled(true);
        godRecycler.setLayoutManager(staggeredGridLayoutManager);
        // With a cache size of 0, rows scrolled off screen are not kept bound; they go back to the
        // recycled pool and are rebound when shown again.
        godRecycler.setItemViewCacheSize(0);
        //下拉刷新
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curPage = defaultPage;
                postGod(curPage);
            }
        });


        //上拉加载
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; putGodUser receives the page
                // number back to decide between replacing and appending.
                curPage += 1;
                postGod(curPage);
            }
        });


        godAdapter = new TeamUpAdapter(this, new ArrayList<GodBean>());
        godRecycler.setAdapter(godAdapter);
    }


    /**
     * Makes no request until getGameResult has set curGame. The dialog shown here is dismissed in
     * putGodUser.
     */
    private void postGod(int curPage) {
        if (curGame == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // A loading dialog is shown for every request that is actually sent.
        loadingDialog.initDialog();
        getPresenter().getGodsByFilter(curGame.getGame_id(), curPage, curGender, onlineStatus, sameCity, hashmapAttrs, gameAttrsBean);
    }


    /**
     * 用户操作（游戏切换等）后
     * 重新拉取达人数据
     */
    private void reGetGodData() {
        // Stops any voice playback before the list is reloaded from page 1.
        VoiceUtils.stop();
        curPage = defaultPage;
        postGod(curPage);
    }


    public static void startActivity(Context myContext) {
        ActivityLauncher.launch(myContext, TeamUpListActivity.class);
    }


    public void getGameResult(ArrayList<Class_games> userGame, GamesBean allGames) {
        // If either argument is null nothing changes, curGame stays null, and postGod keeps
        // returning early.
        if (userGame != null && allGames != null) {
            //返回用户选择的游戏，默认第一个选中游戏
            this.userGame = userGame;
            this.allGames = allGames;
            ArrayList<Class_games> dates = new ArrayList<>();
            // dates.get(0) below needs at least one entry, from either the user's games or the hot
            // games.
            if (userGame.size() > 0) {
                //用户有选择过游戏
                dates.addAll(userGame);
            } else {
                //没有有选择过游戏，那么获取默认推荐游戏
                dates.addAll(getPresenter().getHotGame(allGames));
            }
            curPage = defaultPage;
            curGame = dates.get(0);
            // This listener is also reached from onActivityResult through getListener, so games
            // chosen in the picker go through the same reset path.
            homeGameTitleAdapter = new HomeGameTitleAdapter(this, dates, new HomeGameTitleAdapter.OnItemListener() {
                @Override
                public void onGameChange(Class_games class_games) {
                    //1.刷新数据
                    curPage = defaultPage;
                    curGame = class_games;
                    //2.游戏变更，重置筛选项
                    sameCity = false;
                    onlineStatus = 0;
                    curGender = 0;
                    hashmapAttrs.clear();
                    // The list is fetched here with the previous gameAttrsBean. putGameAttrs calls
                    // reGetGodData again when attributes arrive, restarting at page 1.
                    reGetGodData();
                    getPresenter().getGameAttrs(curGame.getGame_id());
                }
            });
            if (homeGameRV != null) {
                homeGameRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                homeGameRV.setAdapter(homeGameTitleAdapter);
            }

            if (curGame != null) {
                getPresenter().getGameAttrs(curGame.getGame_id());
            }
        }
    }


    @OnClick(R.id.moreLl)
    public void moreLlClick() {
        Intent intent = new Intent(this, GodEditGameActivity.class);
        // If allGames has not been loaded yet, the picker opens with no extras.
        if (allGames != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("allGames", allGames);
            bundle.putParcelableArrayList("userGame", userGame);
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, MORE_GAME_RESULT);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MORE_GAME_RESULT && resultCode == RESULT_OK) {
            // A RESULT_OK result is expected to carry extras; the picked game is read from the
            // "classGames" key.
            Class_games classGames = data.getExtras().getParcelable("classGames");
            if (classGames != null && homeGameTitleAdapter != null) {
                // The first picked game is appended as a new tab; later picks replace that last
                // tab, so the picker adds at most one extra tab. For example, tabs [A, B] become
                // [A, B, C] after picking C, then [A, B, D] after picking D. In both branches the
                // last tab is selected and onGameChange resets the filters and reloads.
                if (tempAddGame == null) {
                    //首次
                    if (homeGameTitleAdapter != null) {
                        homeGameTitleAdapter.getDates().add(classGames);
                        homeGameTitleAdapter.setSelTitDex(homeGameTitleAdapter.getDates().size() - 1);
                        homeGameTitleAdapter.notifyDataSetChanged();
                        if (homeGameTitleAdapter.getListener() != null) {
                            homeGameTitleAdapter.getListener().onGameChange(classGames);
                        }
                    }
                    if (homeGameRV != null) {
                        // Scrolls the tab row so the newly added last tab is visible.
                        homeGameRV.scrollToPosition(homeGameTitleAdapter.getDates().size() - 1);
                    }
                } else {
                    if (homeGameTitleAdapter != null) {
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
                tempAddGame = classGames;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_up);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initRecycler();
        //获取游戏数据
        getPresenter().getUserGames();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止播放内容，
        VoiceUtils.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止播放内容，
        VoiceUtils.stop();
    }

    @OnClick(R.id.titleBack)
    public void titleLlClick() {
        finish();
        //通知退出达人折扣模式
        EventBus.getDefault().post(new EventOutGodDiscountMode());
    }


    public void putGameAttrs(GameAttrsBean game_attrs, String confData) {
        // Null attributes keep the previous gameAttrsBean; the list is reloaded from page 1 either
        // way.
        if (game_attrs != null) {
            gameAttrsBean = game_attrs;
        }
        reGetGodData();
    }

    public void putGodUser(GodsBean beans, int curPage, String confData) {
        //隐藏达人找不到提示
        emptyLl.setVisibility(View.GONE);
        ArrayList<GodBean> lists = new ArrayList<>();
        // A null response is treated as an empty page.
        if (beans != null) {
            lists.addAll(beans.getGods().getGods());
        }
        //刷新
        if (curPage == 1) {
            smartRefreshLayout.setEnableLoadMore(true);
            godAdapter.getDates().clear();
            godAdapter.getDates().addAll(lists);
            godAdapter.notifyDataSetChanged();
            if (lists.size() == 0) {
                emptyLl.setVisibility(View.VISIBLE);
                // INVISIBLE hides the image but keeps its space, so only the tip text shows.
                imEmpty.setVisibility(View.INVISIBLE);
                tvTip.setText("没有更多内容了哦~");
            } else {
                if (lists.size() < 20) {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }

        } else {//加载更多
            godAdapter.getDates().addAll(lists);
            if (lists.size() < 20) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            godAdapter.notifyDataSetChanged();
        }

        // Both finish calls run whichever gesture started the request, and the dialog shown in
        // postGod is dismissed.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }
}
