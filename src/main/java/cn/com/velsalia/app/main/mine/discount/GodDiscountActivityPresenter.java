/*
 * Loads the data for the god-discount screen. Each Retrofit request is built to run on the io
 * scheduler and deliver on the main thread, is registered under a fixed id with the base class,
 * and passes its result or error text to GodDiscountActivity. The user-games request chains into
 * the games request: the user's games, or an empty list on failure, travel along as the selection
 * the activity gets with the full games list. Attribute lookups fill indexValueMap, which later
 * turns chosen attribute values into index strings for the filtered god query. mService is set
 * only in onCreate, so no request factory may run before it.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.os.Bundle;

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

import app.presenter.ErrorMessages;

import java.util.ArrayList;
import java.util.HashMap;

import app.async.RetrofitErrorLogger;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class GodDiscountActivityPresenter extends BaseEventFragment<GodDiscountActivity> {

    /**
     * Built in onCreate, and every create*Request factory dereferences it.
     */
    private AppService mService;
    /**
     * Keys are the attribute id and a value joined by "-", and each maps to that value's position
     * in its attribute's list; setAttrIndexByValue writes it and getFilterAttrsStr reads it.
     */
    private HashMap<String, Integer> indexValueMap = new HashMap<>();

    /**
     * Turns the selected values of each attribute into a request parameter named attrs[id], whose
     * value is the matching indices joined by "-". For example, with indexValueMap {"5-A"=0,
     * "5-C"=2}, filterAttrs {5=[A, C]} gives {"attrs[5]"="0-2"}.
     */
    private HashMap<String, String> getFilterAttrsStr(HashMap<Long, ArrayList<String>> filterAttrs, GameAttrsBean gameAttrsBean) {
        // Fills the index map from gameAttrsBean only when nothing has been indexed yet; a map
        // that already holds entries is reused even if gameAttrsBean describes other attributes.
        if (indexValueMap.size() == 0) {
            setAttrIndexByValue(gameAttrsBean);
        }
        HashMap<String, String> attrsHashMap = new HashMap<>();

        for (Long attrId : filterAttrs.keySet()) {
            String attrIdKey = "attrs[" + attrId + "]";
            ArrayList<String> strings = filterAttrs.get(attrId);
            // A null or empty value list adds no parameter for that attribute.
            if (strings != null) {
                if (strings.size() > 0) {
                    String valuesStr = "";
                    for (int i = 0; i < strings.size(); i++) {
                        if (i == 0) {
                            // A value with no stored index is skipped rather than raising an
                            // error.
                            if (indexValueMap.containsKey(attrId + "-" + strings.get(i))) {
                                valuesStr = valuesStr + indexValueMap.get(attrId + "-" + strings.get(i));
                            }
                        } else {
                            if (indexValueMap.containsKey(attrId + "-" + strings.get(i))) {
                                valuesStr = valuesStr + "-" + indexValueMap.get(attrId + "-" + strings.get(i));
                            }
                        }
                    }
                    // If no value had an index, the parameter is still sent, with an empty string.
                    attrsHashMap.put(attrIdKey, valuesStr);
                }
            }
        }
        return attrsHashMap;
    }

    /**
     * 筛选游戏
     */
    private Observable createGameAttrsRequest(long gameId) {
        // Network work runs on the io scheduler and the result arrives on the main thread, where
        // the callbacks touch the activity.
        return mService.getGameAttrsByFilter(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Indexes the fresh attributes before handing them over, so a later filter request converts
     * values against this game's lists; the empty string means no error.
     */
    private void onGameAttrsSuccess(GodDiscountActivity godDiscountActivity, GameAttrsBean result) throws Exception {
        setAttrIndexByValue(result);
        godDiscountActivity.putGameAttrs(result, "");
    }

    /**
     * Expects a RetrofitException, and any other throwable fails the cast. Uses the plain message
     * unless the error carries an error model with an inner error, in which case ErrorMessages
     * supplies the text, then gives the activity null data with that reason.
     */
    public static void onGameAttrsError(GodDiscountActivity godDiscountActivity, Throwable throwable) throws Exception {
        RetrofitException error = (RetrofitException) throwable;
        String errorReason1 = error.getMessage();
        String errorReason2 = error.getErrorModel() == null || error.getErrorModel().getError() == null
                ? errorReason1
                : ErrorMessages.errorReason(error);
        godDiscountActivity.putGameAttrs(null, errorReason2);
    }

    /**
     * 获取游戏列表
     */
    private Observable createGamesRequest() {
        return mService.getAppGames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Passes the caller's selection and the raw games result on to the activity.
     */
    public static void onGamesSuccess(ArrayList<Class_games> selectGames, GodDiscountActivity godDiscountActivity, GamesBean result) throws Exception {
        ArrayList<Class_games> games = new ArrayList<>();
        ArrayList<Long> ids = new ArrayList<>();
        ArrayList<Games> data = result.getData().getGames();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                Games game = data.get(i);
                ArrayList<Class_games> pc_games = game.getPc_games();
                ArrayList<Class_games> mobile_games = game.getMobile_games();
                if (pc_games != null) {
                    for (int j = 0; j < pc_games.size(); j++) {
                        Class_games game_config = pc_games.get(j);
                        if (game_config.isGame_is_hot()) {
                            if (games.size() < 10) {
                                if (!ids.contains(game_config.getGame_id())) {
                                    games.add(game_config);
                                    ids.add(game_config.getGame_id());
                                }
                            }
                        }
                    }
                }
                if (mobile_games != null) {
                    for (int j = 0; j < mobile_games.size(); j++) {
                        Class_games game_config = mobile_games.get(j);
                        if (game_config.isGame_is_hot()) {
                            if (games.size() < 10) {
                                if (!ids.contains(game_config.getGame_id())) {
                                    games.add(game_config);
                                    ids.add(game_config.getGame_id());
                                }
                            }
                        }
                    }
                }
            }
        }

        godDiscountActivity.getGameResult(selectGames, result);
    }

    /**
     * Only errors that carry an error model are logged; in either case the activity gets the
     * selection and a null result.
     */
    public static void onGamesError(ArrayList<Class_games> selectGames, GodDiscountActivity godDiscountActivity, Throwable throwable) throws Exception {
        RetrofitException error = (RetrofitException) throwable;
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(error);
        }
        godDiscountActivity.getGameResult(selectGames, null);
    }

    /**
     * mode passes unchanged from getGodsByFilter to putGodUser, and the empty string means no
     * error.
     */
    private static void onGodsByFilterSuccess(int mode, GodDiscountActivity godDiscountActivity, GodsBean result) throws Exception {
        godDiscountActivity.putGodUser(result, mode, "");
    }

    /**
     * Picks the message the same way as onGameAttrsError and reports it to putGodUser with null
     * data and the original mode.
     */
    private static void handleGodsByFilterError(int mode, GodDiscountActivity godDiscountActivity, Throwable throwable) throws Exception {
        RetrofitException error = (RetrofitException) throwable;
        String errorReason1 = error.getMessage();
        String errorReason2 = error.getErrorModel() == null || error.getErrorModel().getError() == null
                ? errorReason1
                : ErrorMessages.errorReason(error);
        godDiscountActivity.putGodUser(null, mode, errorReason2);
    }

    private Observable createGodsByFilterRequest(long game_id, int mode, int sort, int server, boolean more, HashMap<Long, ArrayList<String>> attrs, GameAttrsBean gameAttrsData) {
        // getFilterAttrsStr runs each time this factory is invoked, so it reads indexValueMap as
        // it is at that moment, not as it was when getGodsByFilter was called.
        return mService.getGodDiscount(game_id, mode, 20, sort, server, more, true, getFilterAttrsStr(attrs, gameAttrsData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * 获取用户游戏
     */
    private Observable createUserGamesRequest() {
        // The current user id is read when the factory runs and is sent as a string.
        return mService.getUserGames(String.valueOf(UserUtils.getCurUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private void onUserGamesSuccess(GodDiscountActivity godDiscountActivity, UserGamesBean result) throws Exception {
        // Chains into the games request, with the user's games as the selection that travels with
        // the full list.
        getGames(result.getData().getUser_games());
    }

    private void onUserGamesError(GodDiscountActivity godDiscountActivity, Throwable throwable) throws Exception {
        RetrofitException error = (RetrofitException) throwable;
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(error);
        }
        // A failure still loads the games list, with an empty selection.
        getGames(new ArrayList<Class_games>());
    }


    /**
     * Uses its own id 1013; each call registers its own request and callbacks under it.
     */
    public void getGameAttrs(long gameId) {
        // The id is stopped before it is registered again, and started only after registration, so
        // start uses the factory that captures this gameId.
        stop(1013);
        restartableFirst(1013, () -> createGameAttrsRequest(gameId),
                this::onGameAttrsSuccess, GodDiscountActivityPresenter::onGameAttrsError);
        start(1013);
    }

    public void getGames(ArrayList<Class_games> selectGames) {
        stop(1010);
        // The lambdas capture selectGames, so each call's selection reaches the callbacks of its
        // own request.
        restartableFirst(1010, this::createGamesRequest,
                (GodDiscountActivity activity, GamesBean result) -> onGamesSuccess(selectGames, activity, result),
                (GodDiscountActivity activity, Throwable throwable) -> onGamesError(selectGames, activity, throwable));
        start(1010);
    }

    public void getGodsByFilter(long game_id, int mode, int sort, int server, boolean more, HashMap<Long, ArrayList<String>> attrs, GameAttrsBean gameAttrsData) {
        stop(1014);
        // Every filter argument is captured here, and mode reaches both the success and the error
        // callback.
        restartableFirst(1014, () -> createGodsByFilterRequest(game_id, mode, sort, server, more, attrs, gameAttrsData),
                (GodDiscountActivity activity, GodsBean result) -> onGodsByFilterSuccess(mode, activity, result),
                (GodDiscountActivity activity, Throwable throwable) -> handleGodsByFilterError(mode, activity, throwable));
        start(1014);
    }

    /**
     * Collects at most 10 hot games, taking each group's pc games before its mobile games and
     * keeping only the first entry for each game id. A null result gives an empty list.
     */
    public ArrayList<Class_games> getHotGame(GamesBean result) {
        ArrayList<Class_games> games = new ArrayList<>();
        ArrayList<Long> ids = new ArrayList<>();
        ArrayList<Games> data = null;
        if (result != null) {
            data = result.getData().getGames();
        }
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                Games game = data.get(i);
                ArrayList<Class_games> pc_games = game.getPc_games();
                ArrayList<Class_games> mobile_games = game.getMobile_games();
                if (pc_games != null) {
                    for (int j = 0; j < pc_games.size(); j++) {
                        Class_games game_config = pc_games.get(j);
                        if (game_config.isGame_is_hot()) {
                            // The cap is checked before each add, so once 10 are held the
                            // remaining entries are still visited but ignored. For example, if the
                            // first group has 8 hot pc games and 4 hot mobile games, the list ends
                            // with those 8 and the first 2 mobile ones.
                            if (games.size() < 10) {
                                // A game that appears in several groups or on both platforms is
                                // added once, at its first position.
                                if (!ids.contains(game_config.getGame_id())) {
                                    games.add(game_config);
                                    ids.add(game_config.getGame_id());
                                }
                            }
                        }
                    }
                }
                if (mobile_games != null) {
                    for (int j = 0; j < mobile_games.size(); j++) {
                        Class_games game_config = mobile_games.get(j);
                        if (game_config.isGame_is_hot()) {
                            if (games.size() < 10) {
                                if (!ids.contains(game_config.getGame_id())) {
                                    games.add(game_config);
                                    ids.add(game_config.getGame_id());
                                }
                            }
                        }
                    }
                }
            }
        }
        return games;
    }

    public void getUserGames() {
        stop(1028);
        // Id 1028 runs only the user-games request; its callbacks then start id 1010 through
        // getGames.
        restartableFirst(1028, this::createUserGamesRequest,
                this::onUserGamesSuccess, this::onUserGamesError);
        start(1028);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Must run before any start call, since the request factories use mService.
        mService = ApiService.createVideoService();
    }

    /**
     * Maps each attribute value to its position within its own attribute's value list. Indices
     * restart at 0 for each attribute, and keys join the attribute id and the value with "-", so a
     * value string shared by two attributes keeps each one's index. A null result keeps the old map.
     */
    public void setAttrIndexByValue(GameAttrsBean result) {
        if (result != null) {
            // Clearing first removes indices left from a previously loaded game, so stale keys
            // cannot match.
            indexValueMap.clear();
            ArrayList<GameAttr> attrs = result.getData().getAttrs();
            for (int i = 0; i < attrs.size(); i++) {
                GameAttr gameAttr = attrs.get(i);
                ArrayList<String> attr_values = gameAttr.getAttr_values();
                for (int j = 0; j < attr_values.size(); j++) {
                    // For example, attribute 7 with values [S, M, L] stores 7-S=0, 7-M=1 and
                    // 7-L=2.
                    indexValueMap.put(gameAttr.getAttr_id() + "-" + attr_values.get(j), j);
                }
            }
        }
    }
}
