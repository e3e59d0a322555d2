/*
 * Routes RxJava callback pairs to presenter handlers through one class keyed by an integer. Each
 * public static field is a preset instance with a fixed kind, so callers pass a field such as
 * HomeResult where a BiConsumer is expected, and accept switches on that kind. The first argument
 * is cast to the screen type the handler takes and the second to either a Throwable or the result
 * bean the handler expects. A mismatch throws ClassCastException out of accept. Most cases call
 * static presenter methods, while the DynamicInfo cases reach the presenter instance through the
 * activity.
 */
package app.presenter;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.HomePresenter;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.UserGamesBean;
import cn.com.velsalia.app.http.bean.VersionBean;
import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.http.bean.game.GodApplyHistory;
import cn.com.velsalia.app.http.bean.game.attr.AttrsBean;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.main.discover.DiscoverPublicActivity;
import cn.com.velsalia.app.main.discover.DiscoverPublicPresenter;
import cn.com.velsalia.app.main.discover.DynamicInfoActivity;
import cn.com.velsalia.app.main.discover.DynamicInfoPresenter;
import cn.com.velsalia.app.main.god.ApplyGodInfoActivity;
import cn.com.velsalia.app.main.god.ApplyGodInfoPresenter;
import cn.com.velsalia.app.main.god.ApplyGodTopGameActivity;
import cn.com.velsalia.app.main.god.ApplyGodTopGamePresenter;
import cn.com.velsalia.app.main.god.GodDetailsActivity;
import cn.com.velsalia.app.main.god.GodDetailsPresenter;
import cn.com.velsalia.app.main.god.GodEditGameActivity;
import cn.com.velsalia.app.main.god.GodEditGamePresenter;
import cn.com.velsalia.app.main.god.GodFragmentPresenter;
import cn.com.velsalia.app.main.god.HomeFragment;

import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.functions.BiConsumer;

/**
 * Forwards a presenter's result or error to the handler selected by {@link #kind}.
 */
public final class PresenterCallbacks implements BiConsumer {
    /**
     * Kinds 0 to 3 serve HomeActivity: 0 and 2 carry results (APIResult, VersionBean), and 1 and 3
     * carry the Throwables from the sign check and the version check.
     */
    public static final PresenterCallbacks HomeResult = new PresenterCallbacks(0);
    public static final PresenterCallbacks HomeError = new PresenterCallbacks(1);
    public static final PresenterCallbacks HomeVersion = new PresenterCallbacks(2);
    public static final PresenterCallbacks HomeVersionError = new PresenterCallbacks(3);
    /**
     * Kinds 4 and 5 serve DiscoverPublicActivity, result first and error second.
     */
    public static final PresenterCallbacks DiscoverPublicResult = new PresenterCallbacks(4);
    public static final PresenterCallbacks DiscoverPublicError = new PresenterCallbacks(5);
    /**
     * Despite the names, 6 calls onPostMomentReplySuccess, 8 calls onPostCommentSuccess and 10
     * calls onGetMomentSuccess.
     */
    public static final PresenterCallbacks DynamicInfoResult = new PresenterCallbacks(6);
    /**
     * Kinds 6 to 11 serve DynamicInfoActivity as result and error pairs, each sent to the
     * presenter returned by the activity's getPresenter().
     */
    public static final PresenterCallbacks DynamicInfoError = new PresenterCallbacks(7);
    public static final PresenterCallbacks DynamicInfoUpdate = new PresenterCallbacks(8);
    public static final PresenterCallbacks DynamicInfoUpdateError = new PresenterCallbacks(9);
    public static final PresenterCallbacks DynamicInfoList = new PresenterCallbacks(10);
    public static final PresenterCallbacks DynamicInfoListError = new PresenterCallbacks(11);
    /**
     * Despite the names, 12 calls handleOssTokenError, 14 calls handleGameAttrsError and 16 calls
     * handleGodApplyHistoryError.
     */
    public static final PresenterCallbacks ApplyGodInfoError = new PresenterCallbacks(12);
    /**
     * Kinds 12 to 16 serve ApplyGodInfoActivity. Only 13 and 15 carry result beans (AttrsBean,
     * GodApplyHistory); 12, 14 and 16 carry Throwables.
     */
    public static final PresenterCallbacks ApplyGodInfoAttrs = new PresenterCallbacks(13);
    public static final PresenterCallbacks ApplyGodInfoFailure = new PresenterCallbacks(14);
    public static final PresenterCallbacks ApplyGodInfoHistory = new PresenterCallbacks(15);
    public static final PresenterCallbacks ApplyGodInfoLoadError = new PresenterCallbacks(16);
    /**
     * Kinds 17 and 18 serve ApplyGodTopGameActivity with a GamesBean result and its error.
     */
    public static final PresenterCallbacks ApplyGodTopGameGames = new PresenterCallbacks(17);
    public static final PresenterCallbacks ApplyGodTopGameError = new PresenterCallbacks(18);
    /**
     * Kinds 19 to 22 serve GodDetailsActivity: user info and its error, then god skills and their
     * error.
     */
    public static final PresenterCallbacks GodDetailsUserInfo = new PresenterCallbacks(19);
    public static final PresenterCallbacks GodDetailsError = new PresenterCallbacks(20);
    public static final PresenterCallbacks GodDetailsSkills = new PresenterCallbacks(21);
    public static final PresenterCallbacks GodDetailsLoadError = new PresenterCallbacks(22);
    /**
     * Kinds 23 to 28 serve GodEditGameActivity as three result and error pairs: the games list,
     * posting user games, and loading the user's games.
     */
    public static final PresenterCallbacks GodEditGameGames = new PresenterCallbacks(23);
    public static final PresenterCallbacks GodEditGameError = new PresenterCallbacks(24);
    public static final PresenterCallbacks GodEditGameResult = new PresenterCallbacks(25);
    public static final PresenterCallbacks GodEditGameFailure = new PresenterCallbacks(26);
    public static final PresenterCallbacks GodEditGameUserGames = new PresenterCallbacks(27);
    public static final PresenterCallbacks GodEditGameLoadError = new PresenterCallbacks(28);
    /**
     * Kind 29 has no case of its own and is reached through the switch's default branch, which it
     * shares with any unlisted value; it expects a HomeFragment and an APIResult.
     */
    public static final PresenterCallbacks GodFragmentResult = new PresenterCallbacks(29);
    /**
     * Selects the switch case in accept. It is set once at construction, so a shared static
     * instance routes the same way on every call.
     */
    public final int kind;

    /**
     * Public, so an instance can be built with any int. A value such as 30 or -1 matches no case
     * and behaves exactly like GodFragmentResult.
     */
    public PresenterCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * The throws clause comes from BiConsumer, so an exception from a handler or a failed cast
     * passes straight to whoever invoked accept.
     */
    @Override
    public final void accept(Object receiver, Object data) throws Exception {
        // Each case casts both arguments in the call expression. If the receiver is not the listed
        // screen type, or the data is not the listed type, the cast fails and no handler runs.
        switch (kind) {
            // Sign check success: the APIResult is passed on whole, and any unpacking is left to
            // the presenter.
            case 0:
                HomePresenter.checkUserSignSuccess(((HomeActivity) receiver), ((APIResult) data));
                return;
            case 1:
                HomePresenter.checkUserSignError(((HomeActivity) receiver), ((Throwable) data));
                return;
            // Version check success hands over a VersionBean, not an APIResult, so a stream
            // feeding this instance must already emit the bean.
            case 2:
                HomePresenter.checkVersionSuccess(((HomeActivity) receiver), ((VersionBean) data));
                return;
            case 3:
                HomePresenter.checkVersionError(((HomeActivity) receiver), ((Throwable) data));
                return;
            case 4:
                DiscoverPublicPresenter.onDiscoverPublicSuccess(((DiscoverPublicActivity) receiver), ((APIResult) data));
                return;
            case 5:
                DiscoverPublicPresenter.onDiscoverPublicError(((DiscoverPublicActivity) receiver), ((Throwable) data));
                return;
            // The receiver is cast twice, once to fetch its presenter and once as the argument.
            // The presenter therefore gets back the same activity it was obtained from.
            case 6:
                ((DynamicInfoActivity) receiver).getPresenter().onPostMomentReplySuccess(((DynamicInfoActivity) receiver), ((APIResult) data));
                return;
            case 7:
                ((DynamicInfoActivity) receiver).getPresenter().onPostMomentReplyError(((DynamicInfoActivity) receiver), ((Throwable) data));
                return;
            case 8:
                ((DynamicInfoActivity) receiver).getPresenter().onPostCommentSuccess(((DynamicInfoActivity) receiver), ((APIResult) data));
                return;
            case 9:
                ((DynamicInfoActivity) receiver).getPresenter().onPostCommentError(((DynamicInfoActivity) receiver), ((Throwable) data));
                return;
            case 10:
                ((DynamicInfoActivity) receiver).getPresenter().onGetMomentSuccess(((DynamicInfoActivity) receiver), ((APIResult) data));
                return;
            case 11:
                ((DynamicInfoActivity) receiver).getPresenter().onGetMomentError(((DynamicInfoActivity) receiver), ((Throwable) data));
                return;
            // Error kinds like this one expect a Throwable as data; passing a result bean here
            // would fail the cast.
            case 12:
                ApplyGodInfoPresenter.handleOssTokenError(((ApplyGodInfoActivity) receiver), ((Throwable) data));
                return;
            case 13:
                ApplyGodInfoPresenter.handleGameAttrsResult(((ApplyGodInfoActivity) receiver), ((AttrsBean) data));
                return;
            case 14:
                ApplyGodInfoPresenter.handleGameAttrsError(((ApplyGodInfoActivity) receiver), ((Throwable) data));
                return;
            case 15:
                ApplyGodInfoPresenter.handleGodApplyHistoryResult(((ApplyGodInfoActivity) receiver), ((GodApplyHistory) data));
                return;
            case 16:
                ApplyGodInfoPresenter.handleGodApplyHistoryError(((ApplyGodInfoActivity) receiver), ((Throwable) data));
                return;
            case 17:
                ApplyGodTopGamePresenter.handleGamesResult(((ApplyGodTopGameActivity) receiver), ((GamesBean) data));
                return;
            case 18:
                ApplyGodTopGamePresenter.handleGamesError(((ApplyGodTopGameActivity) receiver), ((Throwable) data));
                return;
            // Here the data must be a GetCurrentUserInfoResult, the only place in this switch that
            // takes that type.
            case 19:
                GodDetailsPresenter.handleUserInfo(((GodDetailsActivity) receiver), ((GetCurrentUserInfoResult) data));
                return;
            case 20:
                GodDetailsPresenter.handleUserInfoError(((GodDetailsActivity) receiver), ((Throwable) data));
                return;
            case 21:
                GodDetailsPresenter.handleGodSkills(((GodDetailsActivity) receiver), ((GodSkills) data));
                return;
            case 22:
                GodDetailsPresenter.handleGodSkillsError(((GodDetailsActivity) receiver), ((Throwable) data));
                return;
            case 23:
                GodEditGamePresenter.handleGamesResult(((GodEditGameActivity) receiver), ((GamesBean) data));
                return;
            case 24:
                GodEditGamePresenter.handleGamesError(((GodEditGameActivity) receiver), ((Throwable) data));
                return;
            // Posting user games returns a plain APIResult, unlike the two neighbouring loads,
            // which take typed beans.
            case 25:
                GodEditGamePresenter.handlePostUserGamesResult(((GodEditGameActivity) receiver), ((APIResult) data));
                return;
            case 26:
                GodEditGamePresenter.handlePostUserGamesError(((GodEditGameActivity) receiver), ((Throwable) data));
                return;
            case 27:
                GodEditGamePresenter.handleUserGamesResult(((GodEditGameActivity) receiver), ((UserGamesBean) data));
                return;
            case 28:
                GodEditGamePresenter.handleUserGamesError(((GodEditGameActivity) receiver), ((Throwable) data));
                return;
            // Covers kind 29 and every value not matched above. With a receiver that is not a
            // HomeFragment, or data that is not an APIResult, the cast throws.
            default:
                GodFragmentPresenter.applyBanner(((HomeFragment) receiver), ((APIResult) data));
                return;
        }
    }

}
