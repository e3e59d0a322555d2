/*
 * Shows a paged, pull-to-refresh list of players for one selected game, topped by a banner
 * carousel, a horizontal strip of game tabs and several filters. onViewCreated builds the list and
 * asks the presenter for the user's games and the banner. getGameResult builds the tabs, makes the
 * first tab curGame and requests that game's attributes. putGameAttrs builds the quick-filter
 * chips and then requests page one, and putGodUser replaces or appends pages. Every request reads
 * the shared curGame, curPage, sameCity, onlineStatus, curGender, hashmapAttrs and gameAttrsBean
 * fields, and every filter or game change goes through reGetGodData, which stops voice playback
 * and restarts at defaultPage.
 */
package cn.com.velsalia.app.main.god;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.banner.BannerBean;
import cn.com.velsalia.app.http.bean.game.Class_games;
import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.http.bean.game.attr.GameAttr;
import cn.com.velsalia.app.http.bean.game.attr.GameAttrsBean;
import cn.com.velsalia.app.http.bean.god.GodsBean;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.main.god.adapter.GodVerticalAdapter;
import cn.com.velsalia.app.main.god.adapter.HomeGameTitleAdapter;
import cn.com.velsalia.app.main.god.adapter.QuickFilterTitAdapter;
import cn.com.velsalia.app.main.god.dispatch.DispatchActivity;
import cn.com.velsalia.app.main.god.search.SearchMoreGodActivity;
import cn.com.velsalia.app.main.god.search.SearchUserActivity;
import cn.com.velsalia.app.main.god.team.TeamUpListActivity;
import cn.com.velsalia.app.utils.AppProtocolUtils;
import cn.com.velsalia.app.utils.MyImageLoader;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.god.GodGameFilterDialog;
import cn.com.velsalia.app.widget.pop.QuickFilterPopWindow;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import toast.ToastUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.Bound;

/**
 * 大神 列表页面
 */
@Bound(GodFragmentPresenter.class)
@SuppressLint("NonConstantResourceId,NotifyDataSetChanged")
public class HomeFragment extends StarterFragment<GodFragmentPresenter> {
    /**
     * Creates the fragment with no arguments; all of its state is built later, starting in
     * onViewCreated.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private HomeGameTitleAdapter homeGameTitleAdapter;//游戏标题
    private GodVerticalAdapter godAdapter;//大神列表

    /**
     * The page that every reset returns to; putGodUser treats page 1 as a fresh list, so this
     * value and that check must agree.
     */
    private int defaultPage = 1;//默认页码
    /**
     * Load-more raises this page; refresh, game changes and filter changes set it back to
     * defaultPage.
     */
    private int curPage;//当前页码
    /**
     * Request code for GodEditGameActivity; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int MORE_GAME_RESULT = 1112;//添加游戏的请求码

    private boolean sameCity = false;//是否同城筛选
    private int onlineStatus = 0;//是否在线筛选
    private int curGender = 0;//性别筛选
    /**
     * The attribute filter maps an attribute id to its selected values; the quick-filter path
     * removes a key rather than storing an empty list. All four filter fields are sent with every
     * getGodsByFilter call.
     */
    private HashMap<Long, ArrayList<String>> hashmapAttrs = new HashMap<>();//属性筛选

    /**
     * Kept so that moreLlClick can pass it to the edit screen and eventUserGameChange can rebuild
     * the tabs; it stays null until getGameResult receives non-null data.
     */
    private GamesBean allGames;//所有的游戏列表
    private LoadingDialog loadingDialog;
    /**
     * The last game added through the edit screen; once it is set, the next added game replaces
     * the last tab instead of being appended.
     */
    private Class_games tempAddGame;
    /**
     * The game whose players are listed; postGod sends no request while this is null.
     */
    private Class_games curGame;
    private ArrayList<Class_games> userGame;
    /**
     * Attribute definitions for the current game, used by the advanced filter dialog and sent with
     * every list request.
     */
    private GameAttrsBean gameAttrsBean;
    /**
     * Kept so that the list adapter, created in initRecycler, gets banner data that arrived before
     * it existed.
     */
    private BannerBean myBannerBean;//保存服务器返回banner的数据

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_god;
    }

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.godRecycler)
    public RecyclerView godRecycler;
    @BindView(R.id.homeGameRV)
    public RecyclerView homeGameRV;
    @BindView(R.id.quickFilterRv)
    public RecyclerView quickFilterRv;
    @BindView(R.id.emptyLl)
    public View emptyLl;
    @BindView(R.id.tvTip)
    public TextView tvTip;

    @BindView(R.id.tvSameCity)
    public ShsTextView tvSameCity;
    @BindView(R.id.tvOnLineFilter)
    public ShsTextView tvOnLineFilter;
    @BindView(R.id.tvGenderFilter)
    public TextView tvGenderFilter;
    @BindView(R.id.filterLl)
    public View filterLl;
    @BindView(R.id.tvFilter)
    public TextView tvFilter;
    @BindView(R.id.imRadar)
    public ImageView imRadar;
    @BindView(R.id.topBtnLl)
    public View topBtnLl;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.topSignIn)
    public View topSignIn;

    /**
     * imagePath, imageTitle and imageUrl are parallel lists indexed by banner position;
     * openBannerUrl reads imageUrl at the clicked position, so the three are cleared and filled
     * together in the same order.
     */
    private final List<String> imagePath = new ArrayList<>();
    private final List<String> imageTitle = new ArrayList<>();
    private final List<String> imageUrl = new ArrayList<>();

    /**
     * banner数据请求返回
     */
    public void setBanner(APIResult<BannerBean> data) {
        // A null result or a null payload hides the banner instead of leaving earlier images on
        // screen.
        if (data == null) {
            banner.setVisibility(View.GONE);
            return;
        }
        BannerBean response = data.getData();
        if (response == null) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        // Clearing before refilling keeps repeated calls from piling up duplicate slides.
        imagePath.clear();
        imageTitle.clear();
        imageUrl.clear();
        for (int i = 0; i < response.getList().size(); i++) {
            // Image paths are stored relative, so each one is prefixed with
            // Constant.STORAGE_DOMAIN.
            imagePath.add(Constant.STORAGE_DOMAIN + response.getList().get(i).getImg());
            imageTitle.add(response.getList().get(i).getTitle());
            imageUrl.add(response.getList().get(i).getUrl());
        }
        //设置图片加载器
        MyImageLoader myImageLoader = new MyImageLoader();
        // Rounds the corners with a radius of 30 px; setClipToOutline below is what makes the
        // content follow that outline.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View view, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(myImageLoader);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.Accordion);
        //设置轮播间隔时间
        banner.setDelayTime(5 * 1000);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置指示器的位置，居中
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置轮播图的标题集合
        banner.setBannerTitles(imageTitle);
        //设置轮播要显示的图片
        banner.setImages(imagePath);
        // 点击事件
        banner.setOnBannerListener(position -> {
            openBannerUrl(position);
        });
        // start() comes last, after the style, loader, titles, images and click listener are all
        // set.
        banner.start();
    }


    /**
     * 更新adapter的banner 数据
     */
    public void setAdapterBanner(BannerBean response) {
        // Stored even when the adapter does not exist yet; topBtnLl is shown only once an adapter
        // is there to receive the banner.
        this.myBannerBean = response;
        if (godAdapter != null) {
            godAdapter.setBannerBean(response);
            topBtnLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开 banner 对应的url
     */
    private void openBannerUrl(int index) {
        // The index is the banner position, which matches the imageUrl entry filled in setBanner.
        AppProtocolUtils.webProtocol(imageUrl.get(index));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog must exist before postGod calls initDialog.
        loadingDialog = new LoadingDialog(getActivity());
        // Runs before getUserGames so that godAdapter is set before any list page can be delivered
        // to putGodUser.
        initRecycler();
        getPresenter().getUserGames();
        initOneKeyGrab();
        // The sign-in entry is shown only when Constant.APP_H5_SIGN_IN_ENABLE is on.
        topSignIn.setVisibility(Constant.APP_H5_SIGN_IN_ENABLE ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化一键抢单的动画
     */
    private void initOneKeyGrab() {
        // Spins from 0 to 360 degrees around the view's centre (0.5f relative to itself), taking
        // 2000 ms per turn and repeating without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        imRadar.startAnimation(rotateAnimation);
    }

    @OnClick(R.id.oneKeyGrabLl)
    public void oneKeyGrabLlClick() {
        DispatchActivity.startActivity(getActivity());
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        godRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With the extra item cache set to 0, rows scrolled off screen are rebound when they come
        // back.
        godRecycler.setItemViewCacheSize(0);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull to refresh restarts at page one with the current filters.
                curPage = defaultPage;
                postGod(curPage);
            }
        });

        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is made; postGod then asks for that page.
                curPage++;
                postGod(curPage);
            }
        });

        //大神列表
        godAdapter = new GodVerticalAdapter(getActivity(), new ArrayList<>(), false, myBannerBean);
        godRecycler.setAdapter(godAdapter);
        //初始化页面请求banner 数据
        getPresenter().getBanner();
    }

    /**
     * 获取大神数据
     */
    private void postGod(int page) {
        // With no game there is nothing to query, so both finish calls stop whichever spinner the
        // gesture started.
        if (curGame == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // Shown for each request; putGodUser dismisses it.
        loadingDialog.initDialog();
        // curGame is set by getGameResult; until then refresh, load-more and filter changes make
        // no request.
        getPresenter().getGodsByFilter(curGame.getGame_id(), page, curGender, onlineStatus, sameCity, hashmapAttrs, gameAttrsBean);
    }

    /**
     * 重新请求数据
     */
    private void reGetGodData() {
        // Stops voice playback before the list is replaced; onPause does the same.
        VoiceUtils.stop();
        curPage = defaultPage;
        postGod(curPage);
    }

    /**
     * 添加更多游戏
     */
    @OnClick(R.id.moreLl)
    public void moreLlClick() {
        // When allGames is still null, the edit screen is started without extras.
        Intent intent = new Intent(getActivity(), GodEditGameActivity.class);
        if (allGames != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("allGames", allGames);
            bundle.putParcelableArrayList("userGame", userGame);
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, MORE_GAME_RESULT);
    }

    @OnClick(R.id.btnBlackGroup)
    public void btnBlackGroupClick() {
        TeamUpListActivity.startActivity(getActivity());
    }

    /**
     * 进入高级筛选
     */
    @OnClick(R.id.imMoreFilter)
    public void imMoreFilterClick() {
        SearchMoreGodActivity.startActivity(getActivity());
    }

    /**
     * 用户游戏变更后刷新
     */
    public void eventUserGameChange(ArrayList<Class_games> dates) {
        // Reuses the stored allGames; if getGameResult never received games, that is null and the
        // call returns early.
        getGameResult(dates, allGames);
    }

    /**
     * 获取游戏列表数据
     */
    public void getGameResult(ArrayList<Class_games> fromUserGames, GamesBean games) {
        // If either input is null, nothing changes and curGame keeps its previous value.
        if (fromUserGames == null || games == null) {
            return;
        }
        this.userGame = fromUserGames;
        this.allGames = games;
        ArrayList<Class_games> gameSetArrayList = new ArrayList<>();
        // The tabs are the user's own games, or, when the user has none, the presenter's hot games
        // picked from the full list. Example: user games empty and hot games [A, B] give tabs A, B
        // with curGame A.
        if (fromUserGames.size() > 0) {
            gameSetArrayList.addAll(fromUserGames);
        } else {
            gameSetArrayList.addAll(getPresenter().getHotGame(games));
        }

        curPage = defaultPage;
        // The first tab becomes current; get(0) needs the chosen list to be non-empty.
        curGame = gameSetArrayList.get(0);

        //初始化游戏布局
        homeGameTitleAdapter = new HomeGameTitleAdapter(getActivity(), gameSetArrayList, new HomeGameTitleAdapter.OnItemListener() {
            @Override
            public void onGameChange(Class_games games) {
                curPage = defaultPage;
                curGame = games;
                sameCity = false;
                onlineStatus = 0;
                curGender = 0;
                hashmapAttrs.clear();
                reGetGodData();
                getPresenter().getGameAttrs(curGame.getGame_id());
            }
        });
        // The null check skips tab setup if the view is no longer bound.
        if (homeGameRV != null) {
            homeGameRV.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            homeGameRV.setAdapter(homeGameTitleAdapter);
        }
        //获取游戏筛选属性
        if (curGame != null) {
            getPresenter().getGameAttrs(curGame.getGame_id());
        }

    }

    /**
     * 快速筛选、高级筛选
     *
     * @param gameAttrsBean 游戏筛选属性
     */
    public void putGameAttrs(GameAttrsBean gameAttrsBean, String fromUserGames) {
        // With null attributes no chips are built, but the list is still requested at the end.
        if (gameAttrsBean != null) {
            this.gameAttrsBean = gameAttrsBean;
            //快速筛选
            ArrayList<GameAttr> quickFilterList = new ArrayList<>();
            ArrayList<GameAttr> types = gameAttrsBean.getData().getAttrs();
            // Only attributes flagged as quick filters become chips; every attribute is available
            // in the tvFilter dialog.
            for (int i = 0; i < types.size(); i++) {
                if (types.get(i).isIs_quick_filter()) {
                    quickFilterList.add(types.get(i));
                }
            }

            if (quickFilterRv != null) {
                QuickFilterTitAdapter quickFilterTitAdapter = new QuickFilterTitAdapter(getActivity(), quickFilterList, new QuickFilterTitAdapter.ActionListener() {
                    @Override
                    public void onViewClick(GameAttr gameAttr, TextView tvFilter) {
                        // A new pop window opens on each chip tap; the chip's arrow shows the open
                        // icon while it is up and the closed icon after dismiss.
                        QuickFilterPopWindow quickFilterPopWindow = new QuickFilterPopWindow(getActivity());
                        quickFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                Drawable dt = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_pop_be_close);
                                tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, dt, null);
                                ArrayList<String> tempList = new ArrayList<>();
                                // A missing entry is compared as an empty list, so closing the
                                // window without choosing anything sends no request.
                                ArrayList<String> oldList = hashmapAttrs.get(gameAttr.getAttr_id()) != null ? hashmapAttrs.get(gameAttr.getAttr_id()) : tempList;
                                // ArrayList equality compares elements in order. Example: old [a]
                                // and new [a] cause no reload, while new [] removes the key and
                                // reloads page one.
                                if (!oldList.equals(quickFilterPopWindow.getCurValues())) {
                                    ArrayList<String> curValues = quickFilterPopWindow.getCurValues();
                                    if (curValues.size() == 0) {
                                        hashmapAttrs.remove(gameAttr.getAttr_id());
                                    } else if (curValues.size() > 0) {
                                        hashmapAttrs.put(gameAttr.getAttr_id(), curValues);
                                    }
                                    reGetGodData();
                                }
                            }
                        });
                        Drawable dt = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_pop_be_show);
                        tvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, dt, null);
                        // The window receives hashmapAttrs itself, so it can show the values
                        // already selected.
                        quickFilterPopWindow.show(filterLl, gameAttr, hashmapAttrs);
                    }
                });
                quickFilterRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                quickFilterRv.setAdapter(quickFilterTitAdapter);
            }
        }
        //请求数据
        reGetGodData();
    }

    /**
     * 添加接单玩家
     */
    public void putGodUser(GodsBean godsBean, int page, String s) {
        // The empty view is hidden first and shown again only for an empty first page.
        emptyLl.setVisibility(View.GONE);
        // A null godsBean is treated as a page with no items.
        ArrayList dates = new ArrayList<>();
        if (godsBean != null) {
            dates.addAll(godsBean.getGods().getGods());
        }
        // Page 1 replaces the rows and turns load-more back on; later pages append. Fewer than 20
        // items is taken as the last page and turns load-more off. Example: page 1 with 12 items
        // shows 12 with no load-more; page 3 with 20 items appends them and keeps load-more on.
        if (page == 1) {
            smartRefreshLayout.setEnableLoadMore(true);
            godAdapter.getDates().clear();
            godAdapter.getDates().addAll(dates);
            godAdapter.notifyDataSetChanged();
            if (dates.size() == 0) {
                emptyLl.setVisibility(View.VISIBLE);
                tvTip.setText("暂无符合条件的大神~~~");
            } else if (dates.size() < 20) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            godAdapter.getDates().addAll(dates);
            if (dates.size() < 20) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            godAdapter.notifyDataSetChanged();
        }

        // Both finish calls run so that whichever gesture caused the request stops its indicator.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();

        // Pairs with the initDialog call in postGod.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * 高级筛选
     */
    @OnClick(R.id.tvFilter)
    public void tvFilterClick() {
        // The dialog needs attribute definitions; until putGameAttrs has stored a non-null bean,
        // only a toast is shown.
        if (gameAttrsBean == null || hashmapAttrs == null) {
            ToastUtil.showCenter("游戏筛选属性异常");
            return;
        }

        // The dialog gets its own map, but the value lists are the same objects as in
        // hashmapAttrs.
        HashMap<Long, ArrayList<String>> curMap = new HashMap<>();
        for (Map.Entry<Long, ArrayList<String>> kv : hashmapAttrs.entrySet()) {
            curMap.put(kv.getKey(), kv.getValue());
        }

        GodGameFilterDialog godGameFilterDialog = new GodGameFilterDialog(gameAttrsBean, curMap);
        godGameFilterDialog.setOnListener(new GodGameFilterDialog.SelListener() {
            @Override
            public void onSelOver(HashMap<Long, ArrayList<String>> newSelValue) {
                // HashMap.equals compares the entries, so confirming an unchanged selection does
                // not reload; a changed selection replaces the whole map.
                if (!hashmapAttrs.equals(newSelValue)) {
                    hashmapAttrs = newSelValue;
                    reGetGodData();
                }
            }
        });
        godGameFilterDialog.show(getParentFragmentManager());
    }

    /**
     * 添加游戏页面返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for MORE_GAME_RESULT is handled.
        if (requestCode == MORE_GAME_RESULT && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            Class_games classGames = bundle.getParcelable("classGames");
            if (classGames != null && homeGameTitleAdapter != null) {
                // The first added game is appended as a new tab; after that, each added game
                // removes the last tab and takes its place.
                if (tempAddGame == null) {
                    if (homeGameTitleAdapter != null) {
                        homeGameTitleAdapter.getDates().add(classGames);
                        // Selects the new tab and calls the adapter's own listener, so it takes
                        // the same reset-and-reload path as tapping a tab.
                        homeGameTitleAdapter.setSelTitDex(homeGameTitleAdapter.getDates().size() - 1);
                        homeGameTitleAdapter.notifyDataSetChanged();
                        if (homeGameTitleAdapter.getListener() != null) {
                            homeGameTitleAdapter.getListener().onGameChange(classGames);
                        }
                    }
                    if (homeGameRV != null) {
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
                // Remembered so that the next addition replaces the last tab instead of appending.
                tempAddGame = classGames;
            }
        }
    }

    /**
     * 同城筛选
     */
    @OnClick(R.id.tvSameCity)
    public void tvSameCityClick() {
        // Each tap flips sameCity, switches the text colour and setPhtType style between the two
        // states, and reloads page one.
        if (sameCity) {
            sameCity = false;
            tvSameCity.setTextColor(getResources().getColor(R.color.color_5D5D5D));
            tvSameCity.setPhtType(7);
        } else {
            sameCity = true;
            tvSameCity.setTextColor(getResources().getColor(R.color.color_272B2B));
            tvSameCity.setPhtType(5);
        }
        reGetGodData();
    }

    /**
     * 在线筛选
     */
    @OnClick(R.id.tvOnLineFilter)
    public void tvOnLineFilterClick() {
        // onlineStatus only ever flips between 0 and 1, with matching colour and style changes.
        if (onlineStatus == 0) {
            onlineStatus = 1;
            tvOnLineFilter.setTextColor(getResources().getColor(R.color.color_272B2B));
            tvOnLineFilter.setPhtType(5);
        } else {
            onlineStatus = 0;
            tvOnLineFilter.setTextColor(getResources().getColor(R.color.color_5D5D5D));
            tvOnLineFilter.setPhtType(7);
        }
        reGetGodData();
    }

    /**
     * 跳转到用户搜索界面
     */
    @OnClick(R.id.topSearch)
    public void topSearchClick() {
        SearchUserActivity.startActivity(getActivity());
    }

    /**
     * 马上签到
     */
    @OnClick(R.id.topSignIn)
    public void topSignInClick() {
        // Opens the sign-in page set in Constant.APP_H5_SIGN_IN_URL, passing an empty string as
        // the second argument.
        WebViewActivity.startActivity(getActivity(), Constant.APP_H5_SIGN_IN_URL, "");
    }

    /**
     * 性别筛选
     */
    @OnClick(R.id.tvGenderFilter)
    public void tvGenderFilterClick() {
        // The window opens on the current gender; on dismiss, the list reloads only if the chosen
        // gender differs.
        QuickFilterPopWindow quickFilterPopWindow = new QuickFilterPopWindow(getActivity());
        quickFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable dt = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_pop_be_close);
                tvGenderFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, dt, null);
                if (curGender != quickFilterPopWindow.getCurGender()) {
                    curGender = quickFilterPopWindow.getCurGender();
                    reGetGodData();
                }
            }
        });
        Drawable dt = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_pop_be_show);
        tvGenderFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, dt, null);
        quickFilterPopWindow.show(filterLl, curGender);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops voice playback whenever the fragment leaves the foreground.
        VoiceUtils.stop();
    }
}
