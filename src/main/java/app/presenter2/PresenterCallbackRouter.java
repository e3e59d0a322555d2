/*
 * Routes request outcomes from several screens to the matching handler, with one preallocated
 * instance per outcome. Each constant carries a mode. accept receives a view and a result, casts
 * both to the types that mode expects, and passes them to a static presenter method or, for the
 * audio call screen, directly to the activity. Success modes take a typed bean or an APIResult,
 * and error modes take the Throwable. Most requests have a success mode followed by an error mode,
 * numbered 0 through 29.
 */
package app.presenter2;

import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.game.skillGame.SkillGameBean;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.http.bean.god.GodTagBean;
import cn.com.velsalia.app.http.bean.order.OrderInfoBean;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;
import cn.com.velsalia.app.main.god.skill.GodGameSkillDetailPresenter_v2;
import cn.com.velsalia.app.main.god.team.TeamUpListActivity;
import cn.com.velsalia.app.main.god.team.TeamUpListPresenter;
import cn.com.velsalia.app.main.god.voice.GameRecordingActivity;
import cn.com.velsalia.app.main.god.voice.GameRecordingPresenter;
import cn.com.velsalia.app.main.message.P2pChatActivity;
import cn.com.velsalia.app.main.message.P2pChatPresenter;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.main.message.PrivateChatPresenter;
import cn.com.velsalia.app.main.message.rtc.view.RtcAudioActivity;
import cn.com.velsalia.app.main.message.rtc.view.RtcAudioPresenter;
import cn.com.velsalia.app.main.message.rtc.view.RtcVideoActivity;
import cn.com.velsalia.app.main.message.rtc.view.RtcVideoPresenter;
import cn.com.velsalia.app.main.mine.MineFragment;
import cn.com.velsalia.app.main.mine.MineFragmentPresenter;
import cn.com.velsalia.app.main.mine.MyIsGodActivity;
import cn.com.velsalia.app.main.mine.MyIsGodPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.functions.BiConsumer;

public final class PresenterCallbackRouter implements BiConsumer {
    /**
     * Declared first but numbered 29. No case matches 29, so this constant is served by the
     * default branch.
     */
    public static final PresenterCallbackRouter MY_IS_GOD_TAGS_ERROR = new PresenterCallbackRouter(29);
    /**
     * The constants are shared instances. Their only state is the final mode, so one instance can
     * serve any number of subscriptions.
     */
    public static final PresenterCallbackRouter GOD_SKILL_GAME_INFO_SUCCESS = new PresenterCallbackRouter(0);
    public static final PresenterCallbackRouter GOD_SKILL_GAME_INFO_ERROR = new PresenterCallbackRouter(1);
    public static final PresenterCallbackRouter TEAM_UP_GAME_ATTRS_ERROR = new PresenterCallbackRouter(2);
    public static final PresenterCallbackRouter RECORDING_OSS_LOAD_TOKEN_ERROR = new PresenterCallbackRouter(3);
    public static final PresenterCallbackRouter RECORDING_PATCH_USER_INFO_SUCCESS = new PresenterCallbackRouter(4);
    public static final PresenterCallbackRouter RECORDING_PATCH_USER_INFO_ERROR = new PresenterCallbackRouter(5);
    public static final PresenterCallbackRouter P2P_GOD_SKILLS_LOADED = new PresenterCallbackRouter(6);
    public static final PresenterCallbackRouter P2P_GOD_SKILLS_FAILED = new PresenterCallbackRouter(7);
    public static final PresenterCallbackRouter P2P_MUTUAL_LOADED = new PresenterCallbackRouter(8);
    public static final PresenterCallbackRouter P2P_MUTUAL_FAILED = new PresenterCallbackRouter(9);
    public static final PresenterCallbackRouter PRIVATE_GOD_GAMES_ACCEPT = new PresenterCallbackRouter(10);
    public static final PresenterCallbackRouter PRIVATE_GOD_GAMES_ERROR = new PresenterCallbackRouter(11);
    public static final PresenterCallbackRouter PRIVATE_CUR_USER_GOD_GAMES_ACCEPT = new PresenterCallbackRouter(12);
    public static final PresenterCallbackRouter PRIVATE_CUR_USER_GOD_GAMES_ERROR = new PresenterCallbackRouter(13);
    public static final PresenterCallbackRouter PRIVATE_FOLLOW_USER_SUCCESS = new PresenterCallbackRouter(14);
    public static final PresenterCallbackRouter PRIVATE_FOLLOW_USER_ERROR = new PresenterCallbackRouter(15);
    public static final PresenterCallbackRouter PRIVATE_USER_INFO_SUCCESS = new PresenterCallbackRouter(16);
    public static final PresenterCallbackRouter PRIVATE_USER_INFO_ERROR = new PresenterCallbackRouter(17);
    public static final PresenterCallbackRouter PRIVATE_INVITE_CALL_SUCCESS = new PresenterCallbackRouter(18);
    public static final PresenterCallbackRouter PRIVATE_INVITE_CALL_ERROR = new PresenterCallbackRouter(19);
    public static final PresenterCallbackRouter PRIVATE_CANCEL_FOLLOW_SUCCESS = new PresenterCallbackRouter(20);
    public static final PresenterCallbackRouter PRIVATE_CANCEL_FOLLOW_ERROR = new PresenterCallbackRouter(21);
    public static final PresenterCallbackRouter RTC_AUDIO_USER_INFO_LOADED = new PresenterCallbackRouter(22);
    public static final PresenterCallbackRouter RTC_AUDIO_USER_INFO_ERROR = new PresenterCallbackRouter(23);
    public static final PresenterCallbackRouter RTC_VIDEO_USER_INFO_SUCCESS = new PresenterCallbackRouter(24);
    public static final PresenterCallbackRouter RTC_VIDEO_USER_INFO_ERROR = new PresenterCallbackRouter(25);
    public static final PresenterCallbackRouter MINE_WAIT_ORDERS_COUNT_RESULT = new PresenterCallbackRouter(26);
    public static final PresenterCallbackRouter MINE_WAIT_ORDERS_COUNT_ERROR = new PresenterCallbackRouter(27);
    public static final PresenterCallbackRouter MY_IS_GOD_TAGS_SUCCESS = new PresenterCallbackRouter(28);
    /**
     * Fixed at construction, it selects the branch in accept for every call on this instance.
     */
    public final int mode;

    /**
     * The constructor is public, so instances beyond the constants can be made; any mode outside 0
     * to 28 falls to the default branch.
     */
    public PresenterCallbackRouter(int mode) {
        this.mode = mode;
    }

    @Override  // BiConsumer
    public void accept(Object view, Object result) throws Exception {
        // Cases 12 through 21 appear out of numeric order, but each value still reaches its own
        // case because case order does not matter.
        switch (this.mode) {
            case 0: {
                // Handles the game-info result for the v2 skill detail screen; mode 1 carries its
                // error.
                GodGameSkillDetailPresenter_v2.handleGodSkillGameInfoSuccess((GodGameSillDetailActivity_V2)view, (SkillGameBean)result);
                return;
            }
            case 1:  {
                GodGameSkillDetailPresenter_v2.handleGodSkillGameInfoError((GodGameSillDetailActivity_V2)view, (Throwable)result);
                return;
            }
            case 2:  {
                // The team-up list has only this error route here.
                TeamUpListPresenter.onGameAttrsError((TeamUpListActivity)view, (Throwable)result);
                return;
            }
            case 3:  {
                // Modes 3 to 5 serve the game recording screen: the upload-token error and both
                // outcomes of the user-info patch.
                GameRecordingPresenter.applyPostOssLoadTokenError((GameRecordingActivity)view, (Throwable)result);
                return;
            }
            case 4:  {
                GameRecordingPresenter.applyPatchUserInfoSuccess((GameRecordingActivity)view, (GetCurrentUserInfoResult)result);
                return;
            }
            case 5:  {
                GameRecordingPresenter.applyPatchUserInfoError((GameRecordingActivity)view, (Throwable)result);
                return;
            }
            case 6:  {
                // Modes 6 to 9 serve the peer chat screen: god skills and mutual order info, each
                // followed by its failure.
                P2pChatPresenter.sendGodSkills((P2pChatActivity)view, (GodSkills)result);
                return;
            }
            case 7:  {
                P2pChatPresenter.sendGodSkillsFailure((P2pChatActivity)view, (Throwable)result);
                return;
            }
            case 8:  {
                P2pChatPresenter.sendMutualLoaded((P2pChatActivity)view, (OrderInfoBean)result);
                return;
            }
            case 9:  {
                P2pChatPresenter.sendMutualFailure((P2pChatActivity)view, (Throwable)result);
                return;
            }
            case 10:  {
                // Modes 10 to 21 serve the private chat screen as six success and error pairs: god
                // games, the current user's god games, follow, user info, invite call and cancel
                // follow. Follow, invite and cancel-follow successes arrive as APIResult.
                PrivateChatPresenter.godGamesSuccess((PrivateChatActivity)view, (GodSkills)result);
                return;
            }
            case 11:  {
                PrivateChatPresenter.godGamesError((PrivateChatActivity)view, (Throwable)result);
                return;
            }
            case 13:  {
                PrivateChatPresenter.curUserGodGamesError((PrivateChatActivity)view, (Throwable)result);
                return;
            }
            case 15:  {
                PrivateChatPresenter.followUserError((PrivateChatActivity)view, (Throwable)result);
                return;
            }
            case 17:  {
                PrivateChatPresenter.userInfoError((PrivateChatActivity)view, (Throwable)result);
                return;
            }
            case 19:  {
                PrivateChatPresenter.inviteCallError((PrivateChatActivity)view, (Throwable)result);
                return;
            }
            case 12:  {
                PrivateChatPresenter.curUserGodGamesSuccess((PrivateChatActivity)view, (GodSkills)result);
                return;
            }
            case 14:  {
                PrivateChatPresenter.followUserSuccess((PrivateChatActivity)view, (APIResult)result);
                return;
            }
            case 16:  {
                PrivateChatPresenter.userInfoSuccess((PrivateChatActivity)view, (GetCurrentUserInfoResult)result);
                return;
            }
            case 18:  {
                PrivateChatPresenter.inviteCallSuccess((PrivateChatActivity)view, (APIResult)result);
                return;
            }
            case 21:  {
                PrivateChatPresenter.cancelFollowUserError((PrivateChatActivity)view, (Throwable)result);
                return;
            }
            case 20:  {
                PrivateChatPresenter.cancelFollowUserSuccess((PrivateChatActivity)view, (APIResult)result);
                return;
            }
            case 22:  {
                ((RtcAudioActivity)view).setTargetInfo((GetCurrentUserInfoResult)result);
                return;
            }
            case 23:  {
                ((RtcAudioActivity)view).setTargetInfo(null);
                return;
            }
            case 24:  {
                // Modes 24 and 25 deliver the same user-info outcome to the video call screen
                // through its presenter.
                RtcVideoPresenter.onUserInfo((RtcVideoActivity)view, (GetCurrentUserInfoResult)result);
                return;
            }
            case 25:  {
                RtcVideoPresenter.onUserInfoError((RtcVideoActivity)view, (Throwable)result);
                return;
            }
            case 26:  {
                // The wait-orders count arrives as an APIResult; mode 27 carries its error.
                MineFragmentPresenter.applyWaitOrdersCount((MineFragment)view, (APIResult)result);
                return;
            }
            case 27:  {
                MineFragmentPresenter.handleWaitOrdersCountError((MineFragment)view, (Throwable)result);
                return;
            }
            case 28:  {
                // Mode 28 applies the god tags bean.
                MyIsGodPresenter.applyGodTags((MyIsGodActivity)view, (GodTagBean)result);
                return;
            }
            default: {
                // Reached by mode 29 and by any value without a case, so a new mode needs its own
                // case or it is treated as a tags error. In that case the result must be a
                // Throwable.
                MyIsGodPresenter.applyGodTagsError((MyIsGodActivity)view, (Throwable)result);
                return;
            }
        }
    }
}
