/*
 * Carries a view, a comment and a reply into an RxJava BiConsumer so that a like or unlike result
 * on the dynamic-info screen reaches the presenter. accept() takes the DynamicInfoActivity as its
 * first argument and either an APIResult or a Throwable as its second. It then forwards them, with
 * the stored values, to one of four DynamicInfoPresenter handlers chosen by variant.
 */
package app.async;

import android.widget.TextView;

import cn.com.velsalia.app.http.bean.discover.CommentBean;
import cn.com.velsalia.app.http.bean.discover.ReplyBean;
import cn.com.velsalia.app.main.discover.DynamicInfoActivity;
import cn.com.velsalia.app.main.discover.DynamicInfoPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.functions.BiConsumer;

public final class DynamicInfoCallback implements BiConsumer {
    // Selects which presenter handler accept() calls.
    public final int variant;
    public final CommentBean comment;
    public final ReplyBean reply;
    public final TextView view;

    public DynamicInfoCallback(TextView view, CommentBean comment, ReplyBean reply, int variant) {
        this.variant = variant;
        // All three branches store the same values, so variant has no effect here and matters only
        // in accept().
        switch (variant) {
            case 1:
                this.view = view;
                this.comment = comment;
                this.reply = reply;
                return;
            case 2:
                this.view = view;
                this.comment = comment;
                this.reply = reply;
                return;
            default:
                this.view = view;
                this.comment = comment;
                this.reply = reply;
                return;
        }
    }

    @Override // BiConsumer
    public final void accept(Object target, Object args) throws Exception {
        // Variants 0 and 2 treat args as an APIResult, and 1 and any other value treat it as a
        // Throwable; an argument of the wrong type throws ClassCastException. Any value outside
        // 0–2, such as 5, behaves like 3 and reaches onDelCommentOrReplyLikeError.
        switch (this.variant) {
            // The presenter is fetched from the target on each call rather than stored, and the
            // same activity is also passed to the handler as an argument.
            case 0:
                ((DynamicInfoActivity) target).getPresenter().onPostCommentOrReplyLikeSuccess(this.view, this.comment, this.reply, (DynamicInfoActivity) target, (APIResult) args);
                return;
            case 1:
                ((DynamicInfoActivity) target).getPresenter().onPostCommentOrReplyLikeError(this.view, this.comment, this.reply, (DynamicInfoActivity) target, (Throwable) args);
                return;
            case 2:
                ((DynamicInfoActivity) target).getPresenter().onDelCommentOrReplyLikeSuccess(this.view, this.comment, this.reply, (DynamicInfoActivity) target, (APIResult) args);
                return;
            default:
                ((DynamicInfoActivity) target).getPresenter().onDelCommentOrReplyLikeError(this.view, this.comment, this.reply, (DynamicInfoActivity) target, (Throwable) args);
                return;
        }
    }
}
