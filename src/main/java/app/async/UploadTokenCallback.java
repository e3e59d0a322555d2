/*
 * Delivers a fetched upload token to the presenter that asked for it. A constructor captures the
 * presenter, a tag, the ReqOssUpLoadTokenBean that was sent, the listener and an index. When
 * accept() is later called with the host view and the OssLoadTokenResultBean, it passes all of
 * them, the request bean included, to that presenter's handler. Kind, fixed at construction, is
 * the only thing that selects the handler.
 */
package app.async;

import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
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

import io.reactivex.functions.BiConsumer;

/**
 * Carries a presenter and its upload-token request so accept() can hand the host and an
 * OssLoadTokenResultBean to that presenter. Kinds 0 to 8 match the numbering of
 * UploadResultConsumer.
 */
public final class UploadTokenCallback implements BiConsumer {
    // Selects which callback accept() dispatches to.
    public final int kind;
    /**
     * Field types change with kind. For kinds 0 to 8, presenter, bean and listener hold a
     * presenter, a ReqOssUpLoadTokenBean and that presenter's UpFilesResultListener.
     */
    public final Object presenter;
    /**
     * Passed as the first argument of every handler call.
     */
    public final String tag;
    /**
     * Handed to the handler together with the result, so the same request object is available when
     * the token arrives.
     */
    public final Object bean;
    public final Object listener;
    /**
     * Forwarded unchanged by accept().
     */
    public final int index;

    /**
     * Each constructor fixes a different kind, 0 through 8 in declaration order. Because the
     * fields are final and set only in constructors, kind and the stored types cannot drift apart
     * after construction.
     */
    public UploadTokenCallback(DiscoverPublicPresenter presenter, String tag, ReqOssUpLoadTokenBean bean, DiscoverPublicPresenter.UpFilesResultListener listener, int index) {
        this.kind = 0;
        this.presenter = presenter;
        this.tag = tag;
        this.bean = bean;
        this.listener = listener;
        this.index = index;
    }

    public UploadTokenCallback(DynamicInfoPresenter presenter, String tag, ReqOssUpLoadTokenBean bean, DynamicInfoPresenter.UpFilesResultListener listener, int index) {
        this.kind = 1;
        this.presenter = presenter;
        this.tag = tag;
        this.bean = bean;
        this.listener = listener;
        this.index = index;
    }

    public UploadTokenCallback(GodGameInfoFragmentPresenter presenter, String tag, ReqOssUpLoadTokenBean bean, GodGameInfoFragmentPresenter.UpFilesResultListener listener, int index) {
        this.kind = 2;
        this.presenter = presenter;
        this.tag = tag;
        this.bean = bean;
        this.listener = listener;
        this.index = index;
    }

    public UploadTokenCallback(GodGameInfo_V2_ActivityPresenter presenter, String tag, ReqOssUpLoadTokenBean bean, GodGameInfo_V2_ActivityPresenter.UpFilesResultListener listener, int index) {
        this.kind = 3;
        this.presenter = presenter;
        this.tag = tag;
        this.bean = bean;
        this.listener = listener;
        this.index = index;
    }

    public UploadTokenCallback(TagApplyInfoPresenter presenter, String tag, ReqOssUpLoadTokenBean bean, TagApplyInfoPresenter.UpFilesResultListener listener, int index) {
        this.kind = 4;
        this.presenter = presenter;
        this.tag = tag;
        this.bean = bean;
        this.listener = listener;
        this.index = index;
    }

    public UploadTokenCallback(ReportPresenter presenter, String tag, ReqOssUpLoadTokenBean bean, ReportPresenter.UpFilesResultListener listener, int index) {
        this.kind = 5;
        this.presenter = presenter;
        this.tag = tag;
        this.bean = bean;
        this.listener = listener;
        this.index = index;
    }

    /**
     * Kinds 6 and 7 are later dispatched to static methods, so the presenter stored here becomes
     * an explicit first argument instead of the receiver.
     */
    public UploadTokenCallback(RoastFeedbackPresenter presenter, String tag, ReqOssUpLoadTokenBean bean, RoastFeedbackPresenter.UpFilesResultListener listener, int index) {
        this.kind = 6;
        this.presenter = presenter;
        this.tag = tag;
        this.bean = bean;
        this.listener = listener;
        this.index = index;
    }

    public UploadTokenCallback(AppraisePresenter presenter, String tag, ReqOssUpLoadTokenBean bean, AppraisePresenter.UpFilesResultListener listener, int index) {
        this.kind = 7;
        this.presenter = presenter;
        this.tag = tag;
        this.bean = bean;
        this.listener = listener;
        this.index = index;
    }

    public UploadTokenCallback(CancelOrRightsProtectionPresenter presenter, String tag, ReqOssUpLoadTokenBean bean, CancelOrRightsProtectionPresenter.UpFilesResultListener listener, int index) {
        this.kind = 8;
        this.presenter = presenter;
        this.tag = tag;
        this.bean = bean;
        this.listener = listener;
        this.index = index;
    }

    /**
     * The host must match the view type of kind; kind 2
     * expects GodGameInfoFragment. A null result passes the cast and reaches the presenter as
     * null.
     */
    @Override
    public void accept(Object host, Object result) throws Exception {
        // Raw BiConsumer means nothing checks argument types at compile time. A host or result of
        // the wrong class throws ClassCastException at its cast, before the presenter method runs,
        // and that exception leaves accept() uncaught.
        switch (this.kind) {
            // Every case passes arguments in the order tag, bean, listener, index, host, result;
            // only the handler and the casts differ, and each case returns at once, so one handler
            // runs per call.
            case 0:
                ((DiscoverPublicPresenter) this.presenter).onOssTokenLoaded(this.tag, (ReqOssUpLoadTokenBean) this.bean, (DiscoverPublicPresenter.UpFilesResultListener) this.listener, this.index, (DiscoverPublicActivity) host, (OssLoadTokenResultBean) result);
                return;
            case 1:
                ((DynamicInfoPresenter) this.presenter).onOssLoadTokenResult(this.tag, (ReqOssUpLoadTokenBean) this.bean, (DynamicInfoPresenter.UpFilesResultListener) this.listener, this.index, (DynamicInfoActivity) host, (OssLoadTokenResultBean) result);
                return;
            case 2:
                ((GodGameInfoFragmentPresenter) this.presenter).uploadFile(this.tag, (ReqOssUpLoadTokenBean) this.bean, (GodGameInfoFragmentPresenter.UpFilesResultListener) this.listener, this.index, (GodGameInfoFragment) host, (OssLoadTokenResultBean) result);
                return;
            case 3:
                ((GodGameInfo_V2_ActivityPresenter) this.presenter).handleOssLoadTokenResult(this.tag, (ReqOssUpLoadTokenBean) this.bean, (GodGameInfo_V2_ActivityPresenter.UpFilesResultListener) this.listener, this.index, (GodGameInfo_V2_Activity) host, (OssLoadTokenResultBean) result);
                return;
            case 4:
                ((TagApplyInfoPresenter) this.presenter).uploadOssFile(this.tag, (ReqOssUpLoadTokenBean) this.bean, (TagApplyInfoPresenter.UpFilesResultListener) this.listener, this.index, (TagApplyInfoActivity) host, (OssLoadTokenResultBean) result);
                return;
            case 5:
                ((ReportPresenter) this.presenter).uploadImageWithToken(this.tag, (ReqOssUpLoadTokenBean) this.bean, (ReportPresenter.UpFilesResultListener) this.listener, this.index, (ReportActivity) host, (OssLoadTokenResultBean) result);
                return;
            case 6:
                // Static call: the presenter goes first, then the same six arguments the instance
                // cases pass.
                RoastFeedbackPresenter.uploadFileToOss((RoastFeedbackPresenter) this.presenter, this.tag, (ReqOssUpLoadTokenBean) this.bean, (RoastFeedbackPresenter.UpFilesResultListener) this.listener, this.index, (RoastFeedbackActivity) host, (OssLoadTokenResultBean) result);
                return;
            case 7:
                AppraisePresenter.uploadOssFile((AppraisePresenter) this.presenter, this.tag, (ReqOssUpLoadTokenBean) this.bean, (AppraisePresenter.UpFilesResultListener) this.listener, this.index, (AppraiseActivity) host, (OssLoadTokenResultBean) result);
                return;
            // Reached only by kind 8, from the CancelOrRightsProtectionPresenter constructor,
            // since no constructor sets a value outside 0 to 8.
            default:
                ((CancelOrRightsProtectionPresenter) this.presenter).onOssTokenLoaded(this.tag, (ReqOssUpLoadTokenBean) this.bean, (CancelOrRightsProtectionPresenter.UpFilesResultListener) this.listener, this.index, (CancelOrRightsProtectionActivity) host, (OssLoadTokenResultBean) result);
                return;
        }
    }
}
