/*
 * Routes RxJava BiConsumer callbacks for several god screens to static presenter handlers, picking
 * the handler by the index fixed at construction. Each shared constant carries one index from 0 to
 * 29. accept casts its first argument to the screen that handler expects, an activity or fragment.
 * It casts the second to a result bean, or to a Throwable for every odd index and the default
 * case. Instances hold only the final index, so one constant can serve any number of
 * subscriptions.
 */
package god.callbacks;

import io.reactivex.functions.BiConsumer;

import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.game.skillGame.SkillGameBean;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.http.bean.god.GodStatisticsBean;
import cn.com.velsalia.app.http.bean.order.EvaluatesBean;
import cn.com.velsalia.app.main.god.GodChangeGameLevelActivity;
import cn.com.velsalia.app.main.god.GodHomeFragment_V2;
import cn.com.velsalia.app.main.god.TagApplyInfoActivity;
import cn.com.velsalia.app.main.god.presenter.GodChangeGameLevelPresenter;
import cn.com.velsalia.app.main.god.presenter.GodHome_V2_Presenter;
import cn.com.velsalia.app.main.god.presenter.TagApplyInfoPresenter;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;
import cn.com.velsalia.app.main.god.skill.GodGameSkillDetailPresenter;
import cn.com.velsalia.app.main.god.skill.GodGameSkillDetailPresenter_v2;

import com.fz.lic.baselibrary.http.bean.APIResult;

/**
 * The raw BiConsumer type gives no compile-time check on argument types, so a wrong pairing
 * surfaces as a ClassCastException thrown out of accept.
 */
public final class GodPresenterCallback implements BiConsumer {
    /**
     * Indexes 0 and 1 go to GodChangeGameLevelPresenter's game-level apply success and failure
     * handlers, with a GodChangeGameLevelActivity.
     */
    public static final GodPresenterCallback changeGameLevelSuccess = new GodPresenterCallback(0);
    public static final GodPresenterCallback changeGameLevelError = new GodPresenterCallback(1);
    /**
     * Indexes 2 and 3 route to the wait-begin orders count handlers, and 4 and 5 route to the god
     * statistics handlers, all with a GodHomeFragment_V2.
     */
    public static final GodPresenterCallback godHomeSuccess = new GodPresenterCallback(2);
    public static final GodPresenterCallback godHomeError = new GodPresenterCallback(3);
    public static final GodPresenterCallback godStatisticsLoaded = new GodPresenterCallback(4);
    public static final GodPresenterCallback godHomeFailure = new GodPresenterCallback(5);
    /**
     * Indexes 6 and 7 post the tag apply result to TagApplyInfoPresenter with a
     * TagApplyInfoActivity.
     */
    public static final GodPresenterCallback tagApplySuccess = new GodPresenterCallback(6);
    public static final GodPresenterCallback tagApplyError = new GodPresenterCallback(7);
    /**
     * Indexes 8 to 19 all go to GodGameSkillDetailPresenter with a GodGameSillDetailActivity: 8
     * and 9 to user info, 10 and 11 to skills, 12 and 13 to evaluates.
     */
    public static final GodPresenterCallback skillUserInfoLoaded = new GodPresenterCallback(8);
    public static final GodPresenterCallback skillUserInfoError = new GodPresenterCallback(9);
    public static final GodPresenterCallback skillsLoaded = new GodPresenterCallback(10);
    public static final GodPresenterCallback skillsError = new GodPresenterCallback(11);
    public static final GodPresenterCallback evaluatesLoaded = new GodPresenterCallback(12);
    public static final GodPresenterCallback evaluatesError = new GodPresenterCallback(13);
    /**
     * Indexes 14 and 15 route to the cancel-follow-user handlers, 16 and 17 to the follow-user
     * handlers, and 18 and 19 to the skill game info handlers.
     */
    public static final GodPresenterCallback skillDetailSuccess = new GodPresenterCallback(14);
    public static final GodPresenterCallback skillDetailError = new GodPresenterCallback(15);
    public static final GodPresenterCallback skillGameSuccess = new GodPresenterCallback(16);
    public static final GodPresenterCallback skillGameError = new GodPresenterCallback(17);
    public static final GodPresenterCallback skillGameLoaded = new GodPresenterCallback(18);
    public static final GodPresenterCallback skillGameLoadError = new GodPresenterCallback(19);
    /**
     * Indexes 20 to 29 go to GodGameSkillDetailPresenter_v2 with a GodGameSillDetailActivity_V2:
     * 20 and 21 to follow user, 22 and 23 to evaluates, 24 and 25 to user info, 26 and 27 to
     * cancel follow user, 28 and 29 to skills.
     */
    public static final GodPresenterCallback v2SkillDetailSuccess = new GodPresenterCallback(20);
    public static final GodPresenterCallback v2SkillDetailError = new GodPresenterCallback(21);
    public static final GodPresenterCallback v2EvaluatesLoaded = new GodPresenterCallback(22);
    public static final GodPresenterCallback v2EvaluatesError = new GodPresenterCallback(23);
    public static final GodPresenterCallback v2UserInfoLoaded = new GodPresenterCallback(24);
    public static final GodPresenterCallback v2UserInfoError = new GodPresenterCallback(25);
    public static final GodPresenterCallback v2SkillDetailResult = new GodPresenterCallback(26);
    public static final GodPresenterCallback v2SkillDetailFailure = new GodPresenterCallback(27);
    public static final GodPresenterCallback v2SkillsLoaded = new GodPresenterCallback(28);
    public static final GodPresenterCallback v2SkillsFailure = new GodPresenterCallback(29);

    /**
     * Selects the switch case in accept and never changes after construction.
     */
    public final int index;

    /**
     * Accepts any int; an index outside 0 to 28 falls to the default case.
     */
    public GodPresenterCallback(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object a1, Object a2) throws Exception {
        // Both casts run before the handler call. A null second argument passes through to the
        // handler as null, while a value of the wrong type throws before any handler runs.
        switch (index) {
            case 0: GodChangeGameLevelPresenter.handleGameLevelApplySuccess((GodChangeGameLevelActivity)a1, (APIResult)a2); break;
            case 1: GodChangeGameLevelPresenter.handleGameLevelApplyFailure((GodChangeGameLevelActivity)a1, (Throwable)a2); break;
            case 2: GodHome_V2_Presenter.handleWaitBeginOrdersCountSuccess((GodHomeFragment_V2)a1, (APIResult)a2); break;
            case 3: GodHome_V2_Presenter.handleWaitBeginOrdersCountFailure((GodHomeFragment_V2)a1, (Throwable)a2); break;
            case 4: GodHome_V2_Presenter.handleGodStatisticsSuccess((GodHomeFragment_V2)a1, (GodStatisticsBean)a2); break;
            case 5: GodHome_V2_Presenter.handleGodStatisticsFailure((GodHomeFragment_V2)a1, (Throwable)a2); break;
            case 6: TagApplyInfoPresenter.postTagApplySuccess((TagApplyInfoActivity)a1, (APIResult)a2); break;
            case 7: TagApplyInfoPresenter.postTagApplyFailure((TagApplyInfoActivity)a1, (Throwable)a2); break;
            case 8: GodGameSkillDetailPresenter.handleUserInfoSuccess((GodGameSillDetailActivity)a1, (GetCurrentUserInfoResult)a2); break;
            case 9: GodGameSkillDetailPresenter.handleUserInfoError((GodGameSillDetailActivity)a1, (Throwable)a2); break;
            case 10: GodGameSkillDetailPresenter.handleGodSkillsSuccess((GodGameSillDetailActivity)a1, (GodSkills)a2); break;
            case 11: GodGameSkillDetailPresenter.handleGodSkillsError((GodGameSillDetailActivity)a1, (Throwable)a2); break;
            case 12: GodGameSkillDetailPresenter.handleEvaluatesSuccess((GodGameSillDetailActivity)a1, (EvaluatesBean)a2); break;
            case 13: GodGameSkillDetailPresenter.handleEvaluatesError((GodGameSillDetailActivity)a1, (Throwable)a2); break;
            case 14: GodGameSkillDetailPresenter.handleCancelFollowUserSuccess((GodGameSillDetailActivity)a1, (APIResult)a2); break;
            case 15: GodGameSkillDetailPresenter.handleCancelFollowUserError((GodGameSillDetailActivity)a1, (Throwable)a2); break;
            case 16: GodGameSkillDetailPresenter.handleFollowUserSuccess((GodGameSillDetailActivity)a1, (APIResult)a2); break;
            case 17: GodGameSkillDetailPresenter.handleFollowUserError((GodGameSillDetailActivity)a1, (Throwable)a2); break;
            case 18: GodGameSkillDetailPresenter.handleGodSkillGameInfoSuccess((GodGameSillDetailActivity)a1, (SkillGameBean)a2); break;
            case 19: GodGameSkillDetailPresenter.handleGodSkillGameInfoError((GodGameSillDetailActivity)a1, (Throwable)a2); break;
            case 20: GodGameSkillDetailPresenter_v2.handleFollowUserSuccess((GodGameSillDetailActivity_V2)a1, (APIResult)a2); break;
            case 21: GodGameSkillDetailPresenter_v2.handleFollowUserError((GodGameSillDetailActivity_V2)a1, (Throwable)a2); break;
            case 22: GodGameSkillDetailPresenter_v2.handleEvaluatesSuccess((GodGameSillDetailActivity_V2)a1, (EvaluatesBean)a2); break;
            case 23: GodGameSkillDetailPresenter_v2.handleEvaluatesError((GodGameSillDetailActivity_V2)a1, (Throwable)a2); break;
            case 24: GodGameSkillDetailPresenter_v2.handleUserInfoSuccess((GodGameSillDetailActivity_V2)a1, (GetCurrentUserInfoResult)a2); break;
            case 25: GodGameSkillDetailPresenter_v2.handleUserInfoError((GodGameSillDetailActivity_V2)a1, (Throwable)a2); break;
            case 26: GodGameSkillDetailPresenter_v2.handleCancelFollowUserSuccess((GodGameSillDetailActivity_V2)a1, (APIResult)a2); break;
            case 27: GodGameSkillDetailPresenter_v2.handleCancelFollowUserError((GodGameSillDetailActivity_V2)a1, (Throwable)a2); break;
            case 28: GodGameSkillDetailPresenter_v2.handleGodSkillsSuccess((GodGameSillDetailActivity_V2)a1, (GodSkills)a2); break;
            // Covers index 29 and any unlisted index, so new GodPresenterCallback(42) also ends up
            // in handleGodSkillsError.
            default: GodGameSkillDetailPresenter_v2.handleGodSkillsError((GodGameSillDetailActivity_V2)a1, (Throwable)a2); break;
        }
    }
}
