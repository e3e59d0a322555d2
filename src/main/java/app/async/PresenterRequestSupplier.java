/*
 * Defers one request taking an id, a request body and a string until create() is called; thirteen
 * constructors each fix a distinct variant from 0 to 12 by presenter type. Each constructor's
 * parameter order follows the called method, so variants 3 and 6–11 take the request before the id
 * and the rest take the id first. Variants 0, 4 and 9 call the video service directly, encoding
 * the string with EncodingUtils.encode and scheduling on IO with results on the main scheduler.
 * The others hand id, request and string unchanged to a presenter method.
 */
package app.async;

import cn.com.velsalia.app.http.bean.ReqGameServiceChange;
import cn.com.velsalia.app.http.bean.ReqImproveInfoBean;
import cn.com.velsalia.app.http.bean.ReqReportBean;
import cn.com.velsalia.app.http.bean.ReqRoastBean;
import cn.com.velsalia.app.http.bean.discover.ReqCommentOrReplyBean;
import cn.com.velsalia.app.http.bean.god.ReqGodTagBean;
import cn.com.velsalia.app.http.bean.gold.calc.ReqCalcBean;
import cn.com.velsalia.app.http.bean.order.ReqConfirmOrderPay;
import cn.com.velsalia.app.http.bean.order.ReqEvaluates;
import cn.com.velsalia.app.http.bean.order.ReqRightsProtectionOrder;
import cn.com.velsalia.app.http.bean.rtc.ReqChangeCallStatus;
import cn.com.velsalia.app.main.discover.DynamicInfoPresenter;
import cn.com.velsalia.app.main.god.business.BusinessPresenter;
import cn.com.velsalia.app.main.god.presenter.GodHome_V2_Presenter;
import cn.com.velsalia.app.main.god.presenter.TagApplyInfoPresenter;
import cn.com.velsalia.app.main.message.rtc.view.RtcAudioPresenter;
import cn.com.velsalia.app.main.message.rtc.view.RtcVideoPresenter;
import cn.com.velsalia.app.main.mine.report.ReportPresenter;
import cn.com.velsalia.app.main.mine.roast.RoastFeedbackPresenter;
import cn.com.velsalia.app.main.order.AppraisePresenter;
import cn.com.velsalia.app.main.order.CancelOrRightsProtectionPresenter;
import cn.com.velsalia.app.main.order.ConfirmAndPayOrderPresenter;
import cn.com.velsalia.app.main.order.TakeOrderPresenter;
import cn.com.velsalia.app.user.useInfo.ImproveInformationPresenter;

import app.factory.ObjectFactory;
import cn.com.velsalia.app.http.ApiService;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public final class PresenterRequestSupplier implements ObjectFactory {
    // Selects which presenter call create() makes; set by the constructor used.
    public final int variant;
    /**
     * Sent as the long argument of every call; in variant 9 it sits next to the order id read from
     * the request.
     */
    public final long id;
    /**
     * Held as Object and cast back in create() to the type its constructor accepted; because the
     * fields are final and set only in the constructors, that cast always matches.
     */
    public final Object request;
    /**
     * Encoded with EncodingUtils.encode in variants 0, 4 and 9, and passed unchanged to the
     * presenter in the others.
     */
    public final String text;
    /**
     * Variants 0, 4 and 9 keep it, but create() does not call it.
     */
    public final Object target;

    /**
     * Variant 0: the comment is posted to the video service for the given id without calling the
     * DynamicInfoPresenter.
     */
    public PresenterRequestSupplier(DynamicInfoPresenter target, long id, ReqCommentOrReplyBean request, String text) {
        this.variant = 0;
        this.target = target;
        this.id = id;
        this.request = request;
        this.text = text;
    }

    /**
     * Variants 1 and 2 both build a game service change: 1 through the static
     * BusinessPresenter.callGameServiceChangeRequest with the presenter first, and 2 on
     * GodHome_V2_Presenter.
     */
    public PresenterRequestSupplier(BusinessPresenter target, long id, ReqGameServiceChange request, String text) {
        this.variant = 1;
        this.target = target;
        this.id = id;
        this.request = request;
        this.text = text;
    }

    public PresenterRequestSupplier(GodHome_V2_Presenter target, long id, ReqGameServiceChange request, String text) {
        this.variant = 2;
        this.target = target;
        this.id = id;
        this.request = request;
        this.text = text;
    }

    /**
     * Variant 3 takes the ReqGodTagBean before the id, matching createGodTagRequest(request, id,
     * text).
     */
    public PresenterRequestSupplier(TagApplyInfoPresenter target, ReqGodTagBean request, long id, String text) {
        this.variant = 3;
        this.target = target;
        this.request = request;
        this.id = id;
        this.text = text;
    }

    /**
     * Variant 4 posts the call-status change to the video service itself, while the
     * RtcVideoPresenter overload, variant 5, delegates to rtcChangeRequest on that presenter.
     */
    public PresenterRequestSupplier(RtcAudioPresenter target, long id, ReqChangeCallStatus request, String text) {
        this.variant = 4;
        this.target = target;
        this.id = id;
        this.request = request;
        this.text = text;
    }

    public PresenterRequestSupplier(RtcVideoPresenter target, long id, ReqChangeCallStatus request, String text) {
        this.variant = 5;
        this.target = target;
        this.id = id;
        this.request = request;
        this.text = text;
    }

    /**
     * Variant 6, for ReportPresenter.createReportRequest.
     */
    public PresenterRequestSupplier(ReportPresenter target, ReqReportBean request, long id, String text) {
        this.variant = 6;
        this.target = target;
        this.request = request;
        this.id = id;
        this.text = text;
    }

    /**
     * Variants 7 and 8 go through static methods on RoastFeedbackPresenter and AppraisePresenter
     * that take the presenter as their first argument.
     */
    public PresenterRequestSupplier(RoastFeedbackPresenter target, ReqRoastBean request, long id, String text) {
        this.variant = 7;
        this.target = target;
        this.request = request;
        this.id = id;
        this.text = text;
    }

    public PresenterRequestSupplier(AppraisePresenter target, ReqEvaluates request, long id, String text) {
        this.variant = 8;
        this.target = target;
        this.request = request;
        this.id = id;
        this.text = text;
    }

    /**
     * Variant 9: create() reads getOrder_id() from this request, so a null request fails with
     * NullPointerException when create() runs, not here.
     */
    public PresenterRequestSupplier(CancelOrRightsProtectionPresenter target, ReqRightsProtectionOrder request, long id, String text) {
        this.variant = 9;
        this.target = target;
        this.request = request;
        this.id = id;
        this.text = text;
    }

    /**
     * Variant 10, for ConfirmAndPayOrderPresenter.requestOrder.
     */
    public PresenterRequestSupplier(ConfirmAndPayOrderPresenter target, ReqConfirmOrderPay request, long id, String text) {
        this.variant = 10;
        this.target = target;
        this.request = request;
        this.id = id;
        this.text = text;
    }

    /**
     * Variant 11, for TakeOrderPresenter.createGoldCalcObservable.
     */
    public PresenterRequestSupplier(TakeOrderPresenter target, ReqCalcBean request, long id, String text) {
        this.variant = 11;
        this.target = target;
        this.request = request;
        this.id = id;
        this.text = text;
    }

    /**
     * Variant 12, the highest, reached through the default branch of create().
     */
    public PresenterRequestSupplier(ImproveInformationPresenter target, long id, ReqImproveInfoBean request, String text) {
        this.variant = 12;
        this.target = target;
        this.id = id;
        this.request = request;
        this.text = text;
    }

    @Override // app.factory.ObjectFactory
    public final Object create() {
        // Each variant matches exactly one constructor, so the default branch runs only for
        // variant 12; each create() call makes the call again, with nothing cached.
        switch (this.variant) {
            case 0:
                Object createPostCommentCall = ApiService.createVideoService().postComment(this.id, (ReqCommentOrReplyBean) this.request, EncodingUtils.encode(this.text)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
                return createPostCommentCall;
            case 1:
                Object createGameServiceChangeRequest = BusinessPresenter.callGameServiceChangeRequest((BusinessPresenter) this.target, this.id, (ReqGameServiceChange) this.request, this.text);
                return createGameServiceChangeRequest;
            case 2:
                Object requestGameServiceChange = ((GodHome_V2_Presenter) this.target).buildGameServiceChangeRequest(this.id, (ReqGameServiceChange) this.request, this.text);
                return requestGameServiceChange;
            case 3:
                Object createGodTagRequest = ((TagApplyInfoPresenter) this.target).createGodTagRequest((ReqGodTagBean) this.request, this.id, this.text);
                return createGodTagRequest;
            case 4:
                Object createRtcChangeRequest = ApiService.createVideoService().RtcChange(this.id, (ReqChangeCallStatus) this.request, EncodingUtils.encode(this.text)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
                return createRtcChangeRequest;
            case 5:
                Object createRtcChangeObservable = ((RtcVideoPresenter) this.target).rtcChangeRequest(this.id, (ReqChangeCallStatus) this.request, this.text);
                return createRtcChangeObservable;
            case 6:
                Object createReportRequest = ((ReportPresenter) this.target).createReportRequest((ReqReportBean) this.request, this.id, this.text);
                return createReportRequest;
            case 7:
                Object createPostRoastObservable = RoastFeedbackPresenter.createPostRoastObservable((RoastFeedbackPresenter) this.target, (ReqRoastBean) this.request, this.id, this.text);
                return createPostRoastObservable;
            case 8:
                Object createPostEvaluatesRequest = AppraisePresenter.createPostEvaluatesRequest((AppraisePresenter) this.target, (ReqEvaluates) this.request, this.id, this.text);
                return createPostEvaluatesRequest;
            case 9:
                // The request supplies both the body and, through getOrder_id(), a separate
                // argument, with the stored id between them: (request, id, request.getOrder_id(),
                // encoded text).
                Object postAfterSaleObservable = ApiService.createVideoService().postAfterSaleOrder((ReqRightsProtectionOrder) this.request, this.id, ((ReqRightsProtectionOrder) this.request).getOrder_id(), EncodingUtils.encode(this.text)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
                return postAfterSaleObservable;
            case 10:
                Object requestOrder = ((ConfirmAndPayOrderPresenter) this.target).requestOrder((ReqConfirmOrderPay) this.request, this.id, this.text);
                return requestOrder;
            case 11:
                Object createCalcRequest = ((TakeOrderPresenter) this.target).createGoldCalcObservable((ReqCalcBean) this.request, this.id, this.text);
                return createCalcRequest;
            default:
                Object createImproveInfoRequest = ((ImproveInformationPresenter) this.target).createImproveInfoRequest(this.id, (ReqImproveInfoBean) this.request, this.text);
                return createImproveInfoRequest;
        }
    }
}
