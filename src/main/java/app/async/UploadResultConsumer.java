/*
 * Routes a failed upload step back to the presenter that started it. A constructor captures the
 * presenter, a tag, that presenter's UpFilesResultListener and a position. accept() later receives
 * the host view and the error and hands all six to the presenter's failure handler. Kind, set by
 * the constructor, picks which of the nine presenter types and handlers is used.
 * UploadTokenCallback takes the same presenter and listener sets plus a request bean, and it
 * forwards a token result instead of an error.
 */
package app.async;

import io.reactivex.functions.BiConsumer;
import cn.com.velsalia.app.main.discover.DiscoverPublicActivity;
import cn.com.velsalia.app.main.discover.DiscoverPublicPresenter;
import cn.com.velsalia.app.main.discover.DynamicInfoActivity;
import cn.com.velsalia.app.main.discover.DynamicInfoPresenter;
import cn.com.velsalia.app.main.god.TagApplyInfoActivity;
import cn.com.velsalia.app.main.god.game.GodGameInfoFragment;
import cn.com.velsalia.app.main.god.game.GodGameInfoFragmentPresenter;
import cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity;
import cn.com.velsalia.app.main.god.game.GodGameInfo_V2_ActivityPresenter;
import cn.com.velsalia.app.main.god.presenter.TagApplyInfoPresenter;
import cn.com.velsalia.app.main.mine.report.ReportActivity;
import cn.com.velsalia.app.main.mine.report.ReportPresenter;
import cn.com.velsalia.app.main.mine.roast.RoastFeedbackActivity;
import cn.com.velsalia.app.main.mine.roast.RoastFeedbackPresenter;
import cn.com.velsalia.app.main.order.AppraiseActivity;
import cn.com.velsalia.app.main.order.AppraisePresenter;
import cn.com.velsalia.app.main.order.CancelOrRightsProtectionActivity;
import cn.com.velsalia.app.main.order.CancelOrRightsProtectionPresenter;

/**
 * Implements the raw BiConsumer, so the compiler checks neither host nor error; a wrong argument
 * type shows up as a ClassCastException at a cast in accept(), before the presenter is called.
 */
public final class UploadResultConsumer implements BiConsumer {
    // Selects which presenter callback accept() dispatches to.
    public final int kind;
    /**
     * presenter and listener are stored as Object, and the constructor that set kind fixes their
     * real types.
     */
    public final Object presenter;
    public final String tag;
    public final Object listener;
    /**
     * Passed through unchanged as the argument right after listener.
     */
    public final int position;

    /**
     * Each constructor sets a distinct kind, 0 to 8 in the order they appear, and nothing else
     * assigns it.
     */
    public UploadResultConsumer(DiscoverPublicPresenter presenter, String tag, DiscoverPublicPresenter.UpFilesResultListener listener, int position) {
        this.kind = 0;
        this.presenter = presenter;
        this.tag = tag;
        this.listener = listener;
        this.position = position;
    }

    public UploadResultConsumer(DynamicInfoPresenter presenter, String tag, DynamicInfoPresenter.UpFilesResultListener listener, int position) {
        this.kind = 1;
        this.presenter = presenter;
        this.tag = tag;
        this.listener = listener;
        this.position = position;
    }

    public UploadResultConsumer(GodGameInfoFragmentPresenter presenter, String tag, GodGameInfoFragmentPresenter.UpFilesResultListener listener, int position) {
        this.kind = 2;
        this.presenter = presenter;
        this.tag = tag;
        this.listener = listener;
        this.position = position;
    }

    public UploadResultConsumer(GodGameInfo_V2_ActivityPresenter presenter, String tag, GodGameInfo_V2_ActivityPresenter.UpFilesResultListener listener, int position) {
        this.kind = 3;
        this.presenter = presenter;
        this.tag = tag;
        this.listener = listener;
        this.position = position;
    }

    public UploadResultConsumer(TagApplyInfoPresenter presenter, String tag, TagApplyInfoPresenter.UpFilesResultListener listener, int position) {
        this.kind = 4;
        this.presenter = presenter;
        this.tag = tag;
        this.listener = listener;
        this.position = position;
    }

    public UploadResultConsumer(ReportPresenter presenter, String tag, ReportPresenter.UpFilesResultListener listener, int position) {
        this.kind = 5;
        this.presenter = presenter;
        this.tag = tag;
        this.listener = listener;
        this.position = position;
    }

    public UploadResultConsumer(RoastFeedbackPresenter presenter, String tag, RoastFeedbackPresenter.UpFilesResultListener listener, int position) {
        this.kind = 6;
        this.presenter = presenter;
        this.tag = tag;
        this.listener = listener;
        this.position = position;
    }

    public UploadResultConsumer(AppraisePresenter presenter, String tag, AppraisePresenter.UpFilesResultListener listener, int position) {
        this.kind = 7;
        this.presenter = presenter;
        this.tag = tag;
        this.listener = listener;
        this.position = position;
    }

    public UploadResultConsumer(CancelOrRightsProtectionPresenter presenter, String tag, CancelOrRightsProtectionPresenter.UpFilesResultListener listener, int position) {
        this.kind = 8;
        this.presenter = presenter;
        this.tag = tag;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void accept(Object host, Object error) throws Exception {
        // Each case returns right after its call, so exactly one handler runs. An exception thrown
        // by a handler propagates out of accept(), since nothing here catches it.
        switch (this.kind) {
            case 0:
                ((DiscoverPublicPresenter) this.presenter).onOssTokenError(this.tag, (DiscoverPublicPresenter.UpFilesResultListener) this.listener, this.position, (DiscoverPublicActivity) host, (Throwable) error);
                return;
            case 1:
                ((DynamicInfoPresenter) this.presenter).onOssUploadError(this.tag, (DynamicInfoPresenter.UpFilesResultListener) this.listener, this.position, (DynamicInfoActivity) host, (Throwable) error);
                return;
            case 2:
                ((GodGameInfoFragmentPresenter) this.presenter).handleOssUploadError(this.tag, (GodGameInfoFragmentPresenter.UpFilesResultListener) this.listener, this.position, (GodGameInfoFragment) host, (Throwable) error);
                return;
            case 3:
                ((GodGameInfo_V2_ActivityPresenter) this.presenter).handleOssLoadTokenFailure(this.tag, (GodGameInfo_V2_ActivityPresenter.UpFilesResultListener) this.listener, this.position, (GodGameInfo_V2_Activity) host, (Throwable) error);
                return;
            case 4:
                ((TagApplyInfoPresenter) this.presenter).onOssTokenError(this.tag, (TagApplyInfoPresenter.UpFilesResultListener) this.listener, this.position, (TagApplyInfoActivity) host, (Throwable) error);
                return;
            case 5:
                ((ReportPresenter) this.presenter).onOssTokenFailure(this.tag, (ReportPresenter.UpFilesResultListener) this.listener, this.position, (ReportActivity) host, (Throwable) error);
                return;
            case 6:
                // Kinds 6 and 7 call static methods that take the presenter as their first
                // argument, followed by the same arguments in the same order as the instance
                // calls.
                RoastFeedbackPresenter.onOssLoadTokenFailed((RoastFeedbackPresenter) this.presenter, this.tag, (RoastFeedbackPresenter.UpFilesResultListener) this.listener, this.position, (RoastFeedbackActivity) host, (Throwable) error);
                return;
            case 7:
                AppraisePresenter.onOssLoadTokenError((AppraisePresenter) this.presenter, this.tag, (AppraisePresenter.UpFilesResultListener) this.listener, this.position, (AppraiseActivity) host, (Throwable) error);
                return;
            // Reached only by kind 8, from the CancelOrRightsProtectionPresenter constructor.
            default:
                ((CancelOrRightsProtectionPresenter) this.presenter).onOssUploadError(this.tag, (CancelOrRightsProtectionPresenter.UpFilesResultListener) this.listener, this.position, (CancelOrRightsProtectionActivity) host, (Throwable) error);
                return;
        }
    }
}
