/*
 * Loads the data behind the home list and hands each result to the HomeFragment view: the user's
 * games (which lead into the full game list), the banner, a game's filter attributes, and one page
 * of gods for a chosen filter. Each load uses one fixed numeric id and runs stop, then
 * restartableFirst, then start. The attribute load fills indexValueMap. The god request later
 * reads that map to turn the selected attribute values into their indexes. getHotGame picks the
 * hot games out of a loaded list, and errorText turns a failure into the text passed to the view.
 */
package cn.com.velsalia.app.main.god;

import app.async.RetrofitErrorLogger;
import app.callbacks.CallbackDispatcher;
import app.callbacks.GodFragmentConsumer;
import app.callbacks.PresenterCallbackConsumer;
import app.callbacks.PresenterSupplier2;
import app.presenter.ErrorMessages;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.UserGamesBean;
import cn.com.velsalia.app.http.bean.banner.BannerBean;
import cn.com.velsalia.app.http.bean.event.EventUserGameChange;
import cn.com.velsalia.app.http.bean.game.Class_games;
import cn.com.velsalia.app.http.bean.game.Games;
import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.http.bean.game.attr.GameAttr;
import cn.com.velsalia.app.http.bean.game.attr.GameAttrsBean;
import cn.com.velsalia.app.http.bean.god.GodsBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

/**
 * Presenter of the home list (HomeFragment): the user's games, the banner, the game attributes
 * and the gods of a game by filter. Ids: 1028 user games, 1010 games, 1013 attrs, 1012 gods,
 * 1060 banner.
 */
public class GodFragmentPresenter extends BaseEventFragment<HomeFragment> {

    /**
     * Maps "attrId-value" to that value's position in its attribute's value list.
     * setAttrIndexByValue fills it and getFilterAttrsStr reads it.
     */
    private HashMap<String, Integer> indexValueMap = new HashMap<>();
    private AppService mService;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The service is made once per presenter creation and shared by every request builder
        // below.
        mService = ApiService.createVideoService();
        // When an EventUserGameChange arrives, its user game list goes straight to the view.
        registerEvent(EventUserGameChange.class, new BiConsumer<HomeFragment, EventUserGameChange>() {
            @Override
            public void accept(HomeFragment view, EventUserGameChange event) throws Exception {
                view.eventUserGameChange(event.getUser_games());
            }
        });
    }

    /**
     * Loads the current user's games, then always continues into getGames, on success or failure.
     */
    public void getUserGames() {
        // Each loader uses one id for stop, restartableFirst and start, so a changed id must
        // change in all three calls.
        stop(1028);
        restartableFirst(1028, new PresenterSupplier2(this, 0),
                new GodFragmentConsumer(this, 1), new GodFragmentConsumer(this, 2));
        start(1028);
    }

    private Observable getUserGamesRequest() {
        // Work runs on the io scheduler and results arrive on the main thread, as in every request
        // builder here.
        return mService.getUserGames(String.valueOf(UserUtils.getCurUserId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * userGameList is handed back to the view with the full game list, or with null on failure.
     */
    public void getGames(ArrayList<Class_games> userGameList) {
        stop(1010);
        restartableFirst(1010, new PresenterSupplier2(this, 1),
                new CallbackDispatcher(userGameList, 0), new CallbackDispatcher(userGameList, 1));
        start(1010);
    }

    private Observable getAppGamesRequest() {
        return mService.getAppGames().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    public void getBanner() {
        stop(1060);
        restartableFirst(1060, new PresenterSupplier2(this, 2),
                GodFragmentPresenter::applyBanner, PresenterCallbackConsumer.homeFragmentLoadError);
        start(1060);
    }

    private Observable getBannerRequest() {
        return mService.getBanners().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    public void getGameAttrs(long gameId) {
        stop(1013);
        // The lambda captures gameId, so each start re-issues the request for the game it was set
        // up with.
        restartableFirst(1013, () -> getGameAttrsRequest(gameId),
                new GodFragmentConsumer(this, 0), PresenterCallbackConsumer.homeFragmentError);
        start(1013);
    }

    private Observable getGameAttrsRequest(long gameId) {
        return mService.getGameAttrsByFilter(gameId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Page size is fixed at 20; the filter attributes are sent as "attrs[id]" = value indexes.
     */
    public void getGodsByFilter(long gameId, int page, int gender, int online, boolean sameCity, HashMap<Long, ArrayList<String>> checkMap, GameAttrsBean attrsBean) {
        stop(1012);
        // Both callbacks capture the page, so the view is told which page a result or failure
        // belongs to.
        restartableFirst(1012,
                () -> getGodRequest(gameId, page, gender, online, sameCity, checkMap, attrsBean),
                (HomeFragment view, GodsBean godsBean) -> onGodsLoaded(page, view, godsBean),
                (HomeFragment view, Throwable throwable) -> onGodsError(page, view, throwable));
        start(1012);
    }

    private Observable getGodRequest(long gameId, int page, int gender, int online, boolean sameCity, HashMap<Long, ArrayList<String>> checkMap, GameAttrsBean attrsBean) {
        // The filter map is built each time the request is created, so a restart rebuilds it from
        // the current indexValueMap.
        return mService.getGod(gameId, page, 20, gender, online, sameCity, getFilterAttrsStr(checkMap, attrsBean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void onGodsLoaded(int page, HomeFragment view, GodsBean bean) {
        view.putGodUser(bean, page, "");
    }

    private static void onGodsError(int page, HomeFragment view, Throwable t) {
        view.putGodUser(null, page, errorText(t));
    }

    /**
     * Builds request params: key "attrs[<attrId>]", value the selected indexes joined by "-".
     */
    private HashMap<String, String> getFilterAttrsStr(HashMap<Long, ArrayList<String>> checkMap, GameAttrsBean attrsBean) {
        // The index map is built from attrsBean only when it is empty. Once filled, it is not
        // rebuilt here, so a new game's attributes must go through setAttrIndexByValue first.
        if (indexValueMap.size() == 0) {
            setAttrIndexByValue(attrsBean);
        }
        HashMap<String, String> stringHashMap = new HashMap<>();
        // A null checkMap yields an empty map, so the request carries no attrs filters.
        if (checkMap == null) {
            return stringHashMap;
        }
        for (Long key : checkMap.keySet()) {
            ArrayList<String> list = checkMap.get(key);
            if (list != null && list.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (String value : list) {
                    // Values missing from the index map are skipped. Example: attr 5 with values
                    // [a, b, c] maps "5-a" to 0, "5-b" to 1 and "5-c" to 2, so a selection [c, a]
                    // becomes "attrs[5]" = "2-0".
                    if (indexValueMap.containsKey(key + "-" + value)) {
                        if (sb.length() > 0) {
                            sb.append("-");
                        }
                        sb.append(indexValueMap.get(key + "-" + value));
                    }
                }
                // A non-empty selection whose values all miss the map still puts the key, with an
                // empty string as its value.
                stringHashMap.put("attrs[" + key + "]", sb.toString());
            }
        }
        return stringHashMap;
    }

    public void setAttrIndexByValue(GameAttrsBean attrs) {
        // Without data or attrs the existing map is kept as it is, not cleared.
        if (attrs != null && attrs.getData() != null && attrs.getData().getAttrs() != null) {
            indexValueMap.clear();
            ArrayList<GameAttr> gameAttrs = attrs.getData().getAttrs();
            for (int i = 0; i < gameAttrs.size(); i++) {
                ArrayList<String> values = gameAttrs.get(i).getAttr_values();
                if (values == null) {
                    continue;
                }
                for (int j = 0; j < values.size(); j++) {
                    // The index is the value's position j in its list. If the same value appears
                    // twice in one attribute, the later position wins.
                    indexValueMap.put(gameAttrs.get(i).getAttr_id() + "-" + values.get(j), j);
                }
            }
        }
    }

    /**
     * Collects at most 10 hot games, pc before mobile within each group, each game id once.
     */
    public ArrayList<Class_games> getHotGame(GamesBean bean) {
        ArrayList<Class_games> hotGamesList = new ArrayList<>();
        ArrayList<Long> hotGamesGameIdList = new ArrayList<>();
        // A missing bean, data or games list gives an empty result.
        ArrayList<Games> gameList = bean != null && bean.getData() != null ? bean.getData().getGames() : null;
        if (gameList != null) {
            for (Games games : gameList) {
                addHotGames(games.getPc_games(), hotGamesList, hotGamesGameIdList);
                addHotGames(games.getMobile_games(), hotGamesList, hotGamesGameIdList);
            }
        }
        return hotGamesList;
    }

    private static void addHotGames(ArrayList<Class_games> from, ArrayList<Class_games> hotGamesList, ArrayList<Long> ids) {
        if (from == null) {
            return;
        }
        for (Class_games classGames : from) {
            // Order decides which games make the cap: groups in list order, and within each group
            // the pc games before the mobile games. A game id already taken, even from the other
            // platform's list, is skipped, and once 10 are taken nothing more is added.
            if (classGames.isGame_is_hot() && hotGamesList.size() < 10 && !ids.contains(classGames.getGame_id())) {
                hotGamesList.add(classGames);
                ids.add(classGames.getGame_id());
            }
        }
    }

    private static String errorText(Throwable t) {
        // Any other throwable gives its own message, which can be null.
        if (!(t instanceof RetrofitException)) {
            return t.getMessage();
        }
        RetrofitException rft = (RetrofitException) t;
        String errorMsg = rft.getMessage();
        // The error-model reason replaces the exception message only when the response carried an
        // error model that has an error.
        if (rft.getErrorModel() != null && rft.getErrorModel().getError() != null) {
            errorMsg = ErrorMessages.errorReason(rft);
        }
        return errorMsg;
    }

    // Entry points used by the request and callback objects passed to restartableFirst

    public static Observable createFirstRequest(GodFragmentPresenter presenter) {
        // These static entry points only forward to the private request builders.
        return presenter.getUserGamesRequest();
    }

    public static Observable createSecondRequest(GodFragmentPresenter presenter) {
        return presenter.getAppGamesRequest();
    }

    public static Observable createThirdRequest(GodFragmentPresenter presenter) {
        return presenter.getBannerRequest();
    }

    public static void onUserGamesLoaded(GodFragmentPresenter presenter, HomeFragment view, UserGamesBean bean) {
        // A null bean, data or list becomes an empty list, so getGames is always given a non-null
        // list from here.
        ArrayList<Class_games> list = bean != null && bean.getData() != null ? bean.getData().getUser_games() : null;
        presenter.getGames(list != null ? list : new ArrayList<>());
    }

    public static void onUserGamesError(GodFragmentPresenter presenter, HomeFragment view, Throwable t) {
        if (t instanceof RetrofitException) {
            // Only Retrofit failures have their reason logged.
            RetrofitErrorLogger.logReason((RetrofitException) t);
        }
        // The full game list still loads with no user games.
        presenter.getGames(new ArrayList<>());
    }

    public static void onGamesLoaded(ArrayList list, HomeFragment view, GamesBean bean) {
        // The list given in is handed back unchanged, next to the loaded bean.
        view.getGameResult(list, bean);
    }

    public static void onGamesError(ArrayList list, HomeFragment view, Throwable t) {
        view.getGameResult(list, null);
    }

    public static void onGameAttrsLoaded(GodFragmentPresenter presenter, HomeFragment view, GameAttrsBean bean) {
        // The index map is refreshed before the view sees the attributes, so a filter built from
        // them resolves against these values.
        presenter.setAttrIndexByValue(bean);
        view.putGameAttrs(bean, "");
    }

    public static void onGameAttrsError(HomeFragment view, Throwable t) {
        view.putGameAttrs(null, errorText(t));
    }

    /**
     * The banner goes to the fragment's carousel and to row 0 of the god list.
     */
    public static void applyBanner(HomeFragment view, APIResult result) {
        view.setBanner(result);
        // A null result sends null to both calls. Otherwise its data is cast to BannerBean, so the
        // banner response must carry that type.
        view.setAdapterBanner(result != null ? (BannerBean) result.getData() : null);
    }

    /**
     * The banner request failed: the carousel is hidden.
     */
    public static void onLoadError(HomeFragment view, Throwable t) {
        view.setBanner(null);
    }
}
