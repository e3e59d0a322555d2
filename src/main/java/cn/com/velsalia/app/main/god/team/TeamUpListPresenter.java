/*
 * Loads the data behind the team-up list screen through AppService and hands each result to
 * TeamUpListActivity. getUserGames fetches the current user's games and always continues into
 * getGames, whose success and error handlers both pass that user list on to view.getGameResult.
 * getGameAttrs loads a game's filter attributes, and its success handler fills indexValueMap
 * before the view receives them. getGodsByFilter then turns the chosen attribute values into
 * indexes from that map and requests one page of results. Each request is tied to its own numeric
 * id through stop, restartableFirst and start, runs on the io scheduler and is observed on the
 * main scheduler.
 */
package cn.com.velsalia.app.main.god.team;


import android.os.Bundle;

import app.presenter.ErrorMessages;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.UserGamesBean;
import cn.com.velsalia.app.http.bean.game.Class_games;
import cn.com.velsalia.app.http.bean.game.Games;
import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.http.bean.game.attr.GameAttr;
import cn.com.velsalia.app.http.bean.game.attr.GameAttrsBean;
import cn.com.velsalia.app.http.bean.god.GodsBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class TeamUpListPresenter extends BaseEventFragment<TeamUpListActivity> {

    /**
     * Maps an attribute value to its position in its attribute's value list. Keys are the attribute
     * id and the value text joined by "-", so two attributes that share a text keep their own index.
     */
    private HashMap<String,Integer> indexValueMap=new HashMap<>();
    /**
     * Assigned in onCreate, and every request factory dereferences it, so a factory that runs
     * before onCreate would hit a null service.
     */
    private AppService mService;

    /**
     * Passes the bean with an empty error string, and echoes the requested page back so the view
     * can tell which page arrived.
     */
    private static void onGodsLoaded(int page, TeamUpListActivity view, GodsBean bean) {
        view.putGodUser(bean, page, "");
    }

    /**
     * Expects a RetrofitException. The message starts as the exception's own message and is
     * replaced by ErrorMessages.errorReason only when both the error model and its error are
     * present. The null bean tells the view that this page failed.
     */
    private static void onGodsError(int page, TeamUpListActivity view, Throwable t) {
        RetrofitException rft = (RetrofitException) t;
        String errorMsg = "";
        errorMsg = rft.getMessage();

        if (rft.getErrorModel() != null && rft.getErrorModel().getError() != null) {
            errorMsg = ErrorMessages.errorReason(rft);
        }
        view.putGodUser(null, page, errorMsg);
    }


    /**
     * Builds the query map for the filter request, with one "attrs[id]" entry per checked
     * attribute. Example: if checkMap is {7: ["A","C"]} and attribute 7 has the values
     * ["A","B","C"], the index holds "7-A"→0 and "7-C"→2, so the map gets "attrs[7]" = "0-2".
     * Values that are missing from the index are skipped, and null or empty lists add no entry.
     */
    private HashMap<String, String> getFilterAttrsStr(HashMap<Long, ArrayList<String>> checkMap, GameAttrsBean attrsBean) {

        // Builds the index here only if it is still empty, for example when the attribute request
        // has not succeeded yet. A null attrsBean leaves it empty, and then every lookup misses.
        if(indexValueMap.size()==0){
            setAttrIndexByValue(attrsBean);
        }
        HashMap<String, String> stringHashMap = new HashMap<>();
        for (Long key : checkMap.keySet()) {
            String sbKey = "attrs[" + key + "]";
            // 选中的属性值转换为下标，用 "-" 连接
            StringBuilder sb = new StringBuilder();
            ArrayList<String> list = checkMap.get(key);
            if (list != null && list.size() > 0) {
                String sbValue = "";
                for (int i = 0; i < list.size(); i++) {
                    // The first value is appended without a separator; each later match gets a "-"
                    // before its index.
                    if (i == 0) {
                        if (indexValueMap.containsKey(key + "-" + list.get(i))) {
                            sb.append(indexValueMap.get(key + "-" + list.get(i)));
                            sbValue=sb.toString();
                        }
                    } else {
                        if (indexValueMap.containsKey(key + "-" + list.get(i))) {
                            sb.append("-").append(indexValueMap.get(key + "-" + list.get(i)));
                            sbValue=sb.toString();
                        }
                    }
                }
                // The key is still added with an empty string when no checked value was found in
                // the index.
                stringHashMap.put(sbKey, sbValue);
            }
        }
        return stringHashMap;
    }

    /**
     * Id 1014 is used only by this request, so it does not replace the getGameAttrs
     * registration.
     */
    public void getGodsByFilter(long gameId, int page, int gender, int online, boolean sameCity, HashMap<Long, ArrayList<String>> checkMap, GameAttrsBean attrsBean) {
        stop(1014);
        // The lambdas capture page, so both handlers report the page that was requested, not a
        // later one.
        restartableFirst(1014,
                () -> getGodDiscountRequest(gameId, page, gender, online, sameCity, checkMap, attrsBean),
                (TeamUpListActivity view, GodsBean godsBean) -> onGodsLoaded(page, view, godsBean),
                (TeamUpListActivity view, Throwable throwable) -> onGodsError(page, view, throwable));
        start(1014);

    }


    private Observable getGodDiscountRequest(long gameId, int page, int gender, int online, boolean sameCity, HashMap<Long, ArrayList<String>> checkMap, GameAttrsBean attrsBean) {
        // Asks for 20 results per page and sends the filter map as the last argument. Observing on
        // the main scheduler lets the handlers update the view directly.
        return mService.getGodDiscount(gameId, page, 20, gender, online, sameCity, true,getFilterAttrsStr(checkMap,attrsBean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Clears the map and rebuilds it, keying each value as "attrId-value" with its position in
     * attr_values. Example: attribute 3 with the values ["x","y"] gives "3-x"→0 and "3-y"→1. A
     * null bean leaves the previous map untouched, and a repeated value text within one attribute
     * keeps its last index.
     */
    public void setAttrIndexByValue(GameAttrsBean attrs) {
        if (attrs != null) {
            indexValueMap.clear();
            ArrayList<GameAttr> gameAttrs = attrs.getData().getAttrs();
            for (int i = 0; i < gameAttrs.size(); i++) {
                ArrayList<String> values = gameAttrs.get(i).getAttr_values();
                for (int j = 0; j < values.size(); j++) {
                    indexValueMap.put(gameAttrs.get(i).getAttr_id() + "-" + values.get(j), j);
                }

            }

        }
    }

    /**
     * First step of the game-loading chain; both its success and its failure go on to getGames.
     */
    public void getUserGames() {
        stop(1028);
        restartableFirst(1028, this::getUserGamesRequest,
                (TeamUpListActivity view, UserGamesBean userGamesBean) -> onUserGamesLoaded(view, userGamesBean),
                (TeamUpListActivity view, Throwable throwable) -> onUserGamesError(view, throwable));
        start(1028);
    }

    private Observable getUserGamesRequest() {
        // The service takes the current user id as a string.
        return mService.getUserGames(String.valueOf(UserUtils.getCurUserId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    private void onUserGamesError(TeamUpListActivity view, Throwable t) {
        RetrofitException rft = (RetrofitException) t;
        String errorMsg = "";
        errorMsg = rft.getMessage();

        if (rft.getErrorModel() != null && rft.getErrorModel().getError() != null) {
            errorMsg = ErrorMessages.errorReason(rft);
        }
        // On failure the chain goes on with an empty user-game list, so the app's game list still
        // loads.
        getGames(new ArrayList<>());
    }

    private void onUserGamesLoaded(TeamUpListActivity view, UserGamesBean bean) {
        ArrayList<Class_games> list = bean.getData().getUser_games();
        getGames(list);

    }

    /**
     * userGameList is captured by both handlers, so the view gets it whether the game request
     * succeeds or fails.
     */
    public void getGames(ArrayList<Class_games> userGameList) {
        stop(1010);
        restartableFirst(1010, this::getAppGamesRequest,
                (TeamUpListActivity view, GamesBean gameList) -> onGamesLoaded(userGameList, view, gameList),
                (TeamUpListActivity view, Throwable throwable) -> onGamesError(userGameList, view, throwable));
        start(1010);
    }

    private Observable getAppGamesRequest() {
        return mService.getAppGames().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Collects up to 10 hot games, with each group's PC games before its mobile games and
     * duplicates dropped by game id. Example: a group whose hot PC ids are [1,2] and hot mobile
     * ids are [2,3] yields [1,2,3]. A null bean or null game list gives an empty list. Once 10
     * games are held, the loops keep scanning but add nothing more.
     */
    public ArrayList<Class_games> getHotGame(GamesBean bean) {
        ArrayList<Class_games> hotGamesList = new ArrayList<>();
        ArrayList<Long> hotGamesGameIdList = new ArrayList<>();
        ArrayList<Games> gameList = bean != null ? bean.getData().getGames() : null;
        if (gameList != null) {
            for (int i = 0; i < gameList.size(); i++) {

                Games games = gameList.get(i);

                ArrayList<Class_games> gamesList = games.getPc_games();
                ArrayList<Class_games> gamesMobileList = games.getMobile_games();
                if (gamesList != null) {
                    for (int j = 0; j < gamesList.size(); j++) {
                        Class_games classGames = gamesList.get(j);
                        if (classGames.isGame_is_hot()) {
                            if (hotGamesList.size() < 10) {
                                if (!hotGamesGameIdList.contains(classGames.getGame_id())) {
                                    hotGamesList.add(classGames);
                                    hotGamesGameIdList.add(classGames.getGame_id());
                                }
                            }
                        }
                    }
                }
                if (gamesMobileList != null) {
                    for (int j = 0; j < gamesMobileList.size(); j++) {
                        Class_games classGames = gamesMobileList.get(j);
                        if (classGames.isGame_is_hot()) {
                            if (hotGamesList.size() < 10) {
                                if (!hotGamesGameIdList.contains(classGames.getGame_id())) {
                                    hotGamesList.add(classGames);
                                    hotGamesGameIdList.add(classGames.getGame_id());
                                }
                            }
                        }
                    }
                }
            }
        }

        return hotGamesList;
    }

    public static void onGamesLoaded(ArrayList<Class_games> list, TeamUpListActivity view, GamesBean bean) {
        ArrayList<Class_games> hotGamesList = new ArrayList<>();
        ArrayList<Long> hotGamesGameIdList = new ArrayList<>();
        ArrayList<Games> gameList = bean.getData().getGames();
        if (gameList != null) {
            for (int i = 0; i < gameList.size(); i++) {

                Games games = gameList.get(i);

                ArrayList<Class_games> gamesList = games.getPc_games();
                ArrayList<Class_games> gamesMobileList = games.getMobile_games();
                if (gamesList != null) {
                    for (int j = 0; j < gamesList.size(); j++) {
                        Class_games classGames = gamesList.get(j);
                        if (classGames.isGame_is_hot()) {
                            if (hotGamesList.size() < 10) {
                                if (!hotGamesGameIdList.contains(classGames.getGame_id())) {
                                    hotGamesList.add(classGames);
                                    hotGamesGameIdList.add(classGames.getGame_id());
                                }
                            }
                        }
                    }
                }
                if (gamesMobileList != null) {
                    for (int j = 0; j < gamesMobileList.size(); j++) {
                        Class_games classGames = gamesMobileList.get(j);
                        if (classGames.isGame_is_hot()) {
                            if (hotGamesList.size() < 10) {
                                if (!hotGamesGameIdList.contains(classGames.getGame_id())) {
                                    hotGamesList.add(classGames);
                                    hotGamesGameIdList.add(classGames.getGame_id());
                                }
                            }
                        }
                    }
                }
            }
        }
        // The view receives the user's games and the full bean, not a filtered list.
        view.getGameResult(list, bean);
    }

    public static void onGamesError(ArrayList<Class_games> list, TeamUpListActivity view, Throwable t) {
        RetrofitException rft = (RetrofitException) t;
        String errorMsg = "";
        errorMsg = rft.getMessage();

        if (rft.getErrorModel() != null && rft.getErrorModel().getError() != null) {
            errorMsg = ErrorMessages.errorReason(rft);
        }
        // A null bean signals failure, but the user's game list is still delivered.
        view.getGameResult(list, null);

    }

    public void getGameAttrs(long gameId) {
        stop(1013);

        // The lambda captures gameId so the factory can build the request for that game.
        restartableFirst(1013, () -> getGameAttrsRequest(gameId),
                (TeamUpListActivity view, GameAttrsBean gameAttrsBean) -> onGameAttrsLoaded(view, gameAttrsBean),
                TeamUpListPresenter::onGameAttrsError);
        start(1013);
    }

    private Observable getGameAttrsRequest(long gameId) {
        return mService.getGameAttrsByFilter(gameId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    private void onGameAttrsLoaded(TeamUpListActivity view, GameAttrsBean bean) {
        // The index is filled before the view gets the bean, so a later filter request finds it
        // without rebuilding it.
        setAttrIndexByValue(bean);
        view.putGameAttrs(bean, "");
    }

    public static void onGameAttrsError(TeamUpListActivity view, Throwable t) {
        RetrofitException rft = (RetrofitException) t;
        String errorMsg = "";
        errorMsg = rft.getMessage();

        if (rft.getErrorModel() != null && rft.getErrorModel().getError() != null) {
            errorMsg = ErrorMessages.errorReason(rft);
        }
        // A null bean together with the message tells the view the attribute load failed.
        view.putGameAttrs(null, errorMsg);
    }


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The service exists only after this point, which is why the request methods depend on
        // onCreate having run.
        mService = ApiService.createVideoService();
    }
}
