/*
 * Runs the network requests behind DispatchActivity and hands each result or error back to it.
 * Every public request method stops its id, registers a factory plus success and error callbacks
 * with restartableFirst, then starts it. The factories build observables on mService that fetch on
 * an io thread and deliver on the main thread. Game loading is chained: getUserGames fetches the
 * current user's games and passes them to getGames, or passes an empty list on failure, and
 * getGames returns them to the activity with the full game list. indexValueMap is filled when
 * attributes load, and getFilterAttrsStr uses it to turn selected attribute values into index
 * strings.
 */
package cn.com.velsalia.app.main.god.dispatch;

import app.async.RetrofitErrorLogger;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.UserGamesBean;
import cn.com.velsalia.app.http.bean.dispatch.DispatchGodBean;
import cn.com.velsalia.app.http.bean.dispatch.ReqDispatch;
import cn.com.velsalia.app.http.bean.game.Class_games;
import cn.com.velsalia.app.http.bean.game.Games;
import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.http.bean.game.attr.GameAttr;
import cn.com.velsalia.app.http.bean.game.attr.GameAttrsBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.presenter.ErrorMessages;

/**
 * Request ids are 1010 for games, 1013 for attrs, 1014 for dispatch, and 1028 for user games.
 */
public class DispatchPresenter extends BaseEventFragment<DispatchActivity> {
    /**
     * Set in onCreate. Every request factory dereferences it, so no request may start before
     * onCreate has run.
     */
    private AppService mService;

    /**
     * Maps "attrId-value" to that value's position within its attribute. It is rebuilt on each
     * successful attrs load and read by getFilterAttrsStr.
     */
    private HashMap<String, Integer> indexValueMap = new HashMap<>();

    /** 获取指定游戏的属性列表 */
    public void getGameAttrs(long game_id) {
        stop(1013);

        // The factory lambda captures this call's game_id, so the request registered now fetches
        // attributes for that game.
        restartableFirst(1013,
                () -> gameAttrsCall(game_id),
                this::applyGameAttrsResult,
                DispatchPresenter::gameAttrsError);
        start(1013);
    }

    /** 获取指定游戏的属性列表接口 */
    private Observable gameAttrsCall(long game_id) {
        return mService.getGameAttrsByFilter(game_id)
                .subscribeOn(Schedulers.io()) // 设置数据的获取在工作线程
                .observeOn(AndroidSchedulers.getMainScheduler()); // 设置回调观察者在主线程
    }

    public void applyGameAttrsResult(DispatchActivity ac, GameAttrsBean response) throws Exception {
        // The index map is rebuilt before the activity sees the attrs, so anything the activity
        // then does can rely on it. An empty reason tells the activity the load succeeded.
        setAttrIndexByValue(response);
        ac.putGameAttrs(response, "");
    }

    public static void gameAttrsError(DispatchActivity ac, Throwable e) throws Exception {
        // The cast assumes every error here is a RetrofitException; any other Throwable throws
        // ClassCastException inside this callback.
        RetrofitException error = (RetrofitException) e;
        String reason = error.getMessage();

        // The exception message is the fallback reason. ErrorMessages.errorReason replaces it only
        // when the error model carries an error. A null attrs bean with the reason tells the
        // activity the load failed.
        if (error.getErrorModel() != null) {
            if (error.getErrorModel().getError() != null) {
                reason = ErrorMessages.errorReason(error);
            }
        }

        ac.putGameAttrs(null, reason);
    }


    public void getGames(ArrayList<Class_games> lastSelGames) {
        stop(1010);

        // Both lambdas capture lastSelGames, so the activity gets the user's earlier selection
        // along with either outcome.
        restartableFirst(1010,
                this::appGamesCall,
                (DispatchActivity ac, GamesBean response) -> gamesResult(lastSelGames, ac, response),
                (DispatchActivity ac, Throwable e) -> gamesError(lastSelGames, ac, e));
        start(1010);
    }

    /** 获取APP端游戏列表接口 */
    public Observable appGamesCall() {
        return mService.getAppGames()
                .subscribeOn(Schedulers.io()) // 设置数据的获取在工作线程
                .observeOn(AndroidSchedulers.getMainScheduler()); // 设置回调观察者在主线程
    }

    public static void gamesResult(ArrayList<Class_games> lastSelGames, DispatchActivity ac, GamesBean response) throws Exception {
        ArrayList<Class_games> gameTypeList = new ArrayList<>();
        ArrayList<Long> gameTypeIdList = new ArrayList<>();

        ArrayList<Games> data = response.getData().getGames();

        if (data != null) {
            for (int i = 0; i < data.size(); ++i) {
                Games games = data.get(i);

                ArrayList<Class_games> pcGames = games.getPc_games();
                ArrayList<Class_games> moviesGames = games.getMobile_games();

                if (pcGames != null) {
                    for (int j = 0; j < pcGames.size(); ++j) {
                        Class_games item = pcGames.get(j);
                        if (item.isGame_is_hot() && gameTypeList.size() < 10) {
                            if (!gameTypeIdList.contains(item.getGame_id())) {
                                gameTypeList.add(item);
                                gameTypeIdList.add(item.getGame_id());
                            }
                        }
                    }
                }

                if (moviesGames != null) {
                    for (int j = 0; j < moviesGames.size(); ++j) {
                        Class_games item = moviesGames.get(j);
                        if (item.isGame_is_hot() && gameTypeList.size() < 10) {
                            if (!gameTypeIdList.contains(item.getGame_id())) {
                                gameTypeList.add(item);
                                gameTypeIdList.add(item.getGame_id());
                            }
                        }
                    }
                }
            }
        }

        // On success the activity receives the full GamesBean together with the prior selection.
        ac.getGameResult(lastSelGames, response);
    }

    public static void gamesError(ArrayList<Class_games> lastSelGames, DispatchActivity ac, Throwable e) throws Exception {
        RetrofitException error = (RetrofitException) e;

        // The failure is only logged. The activity still receives the prior selection, with a null
        // response marking the failure.
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(error);
        }

        ac.getGameResult(lastSelGames, null);
    }

    /**
     * Collects at most 10 hot games, taking each group's PC list and then its mobile list and
     * skipping ids already taken. Example: hot PC ids 5 and 7 plus hot mobile ids 7 and 9 give [5,
     * 7, 9]. Once 10 are held, later items are passed over while the loops run on. A null input
     * gives an empty list; a non-null input must have non-null data.
     */
    public ArrayList<Class_games> getHotGame(GamesBean input) {
        ArrayList<Class_games> gameTypeList = new ArrayList<>();
        ArrayList<Long> gameTypeIdList = new ArrayList<>();

        ArrayList<Games> data = null;
        if (input != null) {
            data = input.getData().getGames();
        }

        if (data != null) {
            for (int i = 0; i < data.size(); ++i) {
                Games games = data.get(i);

                ArrayList<Class_games> pcGames = games.getPc_games();
                ArrayList<Class_games> moviesGames = games.getMobile_games();

                if (pcGames != null) {
                    for (int j = 0; j < pcGames.size(); ++j) {
                        Class_games item = pcGames.get(j);
                        if (item.isGame_is_hot() && gameTypeList.size() < 10) {
                            if (!gameTypeIdList.contains(item.getGame_id())) {
                                gameTypeList.add(item);
                                gameTypeIdList.add(item.getGame_id());
                            }
                        }
                    }
                }

                if (moviesGames != null) {
                    for (int j = 0; j < moviesGames.size(); ++j) {
                        Class_games item = moviesGames.get(j);
                        if (item.isGame_is_hot() && gameTypeList.size() < 10) {
                            if (!gameTypeIdList.contains(item.getGame_id())) {
                                gameTypeList.add(item);
                                gameTypeIdList.add(item.getGame_id());
                            }
                        }
                    }
                }
            }
        }

        return gameTypeList;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
    }

    /**
     * Id 1014 is used only by this request, so it does not stop a pending attrs request.
     */
    public void postGodDispatch(ReqDispatch param, String authCode) {
        stop(1014);

        restartableFirst(1014,
                () -> dispatchCall(param, authCode),
                DispatchPresenter::dispatchResult,
                DispatchPresenter::dispatchError);
        start(1014);
    }

    public Observable dispatchCall(ReqDispatch data, String authCode) {
        // The auth code goes through EncodingUtils.encode before it is sent; param is sent as is.
        return mService.postDispatch(data, EncodingUtils.encode(authCode))
                .subscribeOn(Schedulers.io()) // 设置数据的获取在工作线程
                .observeOn(AndroidSchedulers.getMainScheduler()); // 设置回调观察者在主线程
    }

    public static void dispatchResult(DispatchActivity ac, APIResult response) throws Exception {
        // The cast assumes the result data is a DispatchGodBean. On success the activity receives
        // it with an empty reason.
        DispatchGodBean dispatchGodBean = (DispatchGodBean) response.getData();
        ac.postDispatchResult(dispatchGodBean, "");
    }

    public static void dispatchError(DispatchActivity ac, Throwable e) throws Exception {
        RetrofitException error = (RetrofitException) e;
        String reason = error.getMessage();

        // Chooses the reason the same way as gameAttrsError; the null bean marks the failure for
        // the activity.
        if (error.getErrorModel() != null) {
            if (error.getErrorModel().getError() != null) {
                reason = ErrorMessages.errorReason(error);
            }
        }

        ac.postDispatchResult(null, reason);
    }




    /**
     * Starts the game-loading chain. Both callbacks call getGames, which runs request 1010, so the
     * activity hears back only through getGameResult.
     */
    public void getUserGames() {
        stop(1028);

        restartableFirst(1028,
                this::userGamesCall,
                this::userGamesResult,
                this::userGamesError);
        start(1028);
    }

    /** 获取指定用户游戏列表接口 */
    public Observable userGamesCall() {
        // The current user id is sent as its decimal string.
        return mService.getUserGames(String.valueOf(UserUtils.getCurUserId()))
                .subscribeOn(Schedulers.io()) // 设置数据的获取在工作线程
                .observeOn(AndroidSchedulers.getMainScheduler()); // 设置回调观察者在主线程
    }

    public void userGamesResult(DispatchActivity ac, UserGamesBean response) throws Exception {
        // The user's own games become lastSelGames for the full game request.
        getGames(response.getData().getUser_games());
    }

    public void userGamesError(DispatchActivity ac, Throwable e) throws Exception {
        RetrofitException error = (RetrofitException) e;

        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(error);
        }

        // A failed user-games request still loads the full game list, with no earlier selection.
        getGames(new ArrayList<>());
    }



    /** 记录每个属性值在其所属属性中的下标 */
    public void setAttrIndexByValue(GameAttrsBean response) {
        // A null response leaves the map unchanged. Keys are the attribute id and the value text
        // joined by "-". Example: ids 1 and 2 with [["A","B"],["B","C"]] give 1-A=0, 1-B=1, 2-B=0, 2-C=1.
        if (response != null) {
            // Clearing first means entries from a previously loaded game do not survive. A value
            // repeated within one attribute keeps its last index, so ["A","A"] for id 1 gives
            // 1-A=1.
            indexValueMap.clear();

            ArrayList<GameAttr> attrs = response.getData().getAttrs();
            for (int i = 0; i < attrs.size(); ++i) {
                ArrayList<String> data = attrs.get(i).getAttr_values();

                for (int j = 0; j < data.size(); ++j) {
                    indexValueMap.put(attrs.get(i).getAttr_id() + "-" + data.get(j), j);
                }
            }
        }
    }

    /**
     * Turns the selected tag texts per attribute id into request parameters named attrs[id], each
     * holding the matching value indexes.
     */
    private HashMap<String, String> getFilterAttrsStr(HashMap<Long, ArrayList<String>> allTagsMap, GameAttrsBean gameAttrsBean) {
        if (indexValueMap.size() == 0) {
            // The map is filled from gameAttrsBean only when it is empty; a map already built for
            // another game is used as is.
            setAttrIndexByValue(gameAttrsBean);
        }
        // 键为 attrs[属性id]，值为所选属性值的下标，以 "-" 连接
        HashMap<String, String> attrsMap = new HashMap<>();

        for (Long key : allTagsMap.keySet()) {
            StringBuilder stringBuilder = new StringBuilder("attrs[").append(key).append("]");

            ArrayList<String> values = allTagsMap.get(key);
            // Attributes with a null or empty selection get no entry, and values missing from
            // indexValueMap are skipped. Example, with 1-A=0, 1-B=1 and 2-C=1: {1:[A,B], 2:[C]}
            // gives attrs[1]=0-1 and attrs[2]=1.
            if (values != null && values.size() > 0) {
                String valueStr = "";
                for (int i = 0; i < values.size(); ++i) {
                    if (i == 0) {
                        if (indexValueMap.containsKey(key + "-" + values.get(i))) {
                            valueStr = new StringBuilder(valueStr).append(indexValueMap.get(key + "-" + values.get(i))).toString();
                        }
                    } else {
                        if (indexValueMap.containsKey(key + "-" + values.get(i))) {
                            valueStr = new StringBuilder().append(valueStr).append("-").append(indexValueMap.get(key + "-" + values.get(i))).toString();
                        }
                    }
                }

                attrsMap.put(stringBuilder.toString(), valueStr);
            }
        }

        return attrsMap;
    }
}
