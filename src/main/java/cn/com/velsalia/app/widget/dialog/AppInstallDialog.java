/*
 * Shows a centred dialog whose body text carries two tappable links, each opening a web page in
 * WebViewActivity, plus agree and disagree buttons. onCreateView inflates the layout and calls
 * initView. initView looks up the views, wires the buttons and only then builds the linked text,
 * so the views must exist before the spans are applied. Each button reports to the MyEventListener
 * given at construction, if it is not null, and then closes the dialog.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.utils.MyClickableSpan;
import cn.com.velsalia.app.widget.dialog.base.BaseDialog;

public class AppInstallDialog extends BaseDialog {
    private AppInstallDialog dialog;
    private View mView;
    private Context myContext;
    private TextView tvDialogContent;
    private TextView dialogUnAgree;
    private TextView dialogAgree;
    private MyEventListener myEventListener;

    /**
     * The listener may be null, in which case both buttons only close the dialog.
     */
    public AppInstallDialog(Context myContext, MyEventListener myEventListener) {
        super(myContext);
        this.myContext = myContext;
        this.myEventListener = myEventListener;
        this.dialog = this;
    }

    /**
     * Builds the body text from install_dialog_content and attaches one span to characters 18 to
     * 23 and one to characters 25 to 30 (end indices are exclusive). It installs the text on
     * tvDialogContent as a side effect before returning it. The offsets are fixed, so they must
     * stay in step with the wording of that string in every locale, and a string shorter than 31
     * characters makes setSpan throw.
     */
    private SpannableString getClickableSpan() {
        MyClickableSpan myClickableSpan_user_agreement = new MyClickableSpan() {
            @Override
            public void onClick(@Nullable View widget) {
                String url = Constant.APP_H5_USER_AGREEMENT_URL;
                WebViewActivity.startActivity(myContext, url, "");
            }

            // The two-argument getColor exists only from API level 23, which is why the override
            // carries this annotation.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(myContext.getResources().getColor(R.color.blue, null));
                ds.bgColor = myContext.getResources().getColor(R.color.transparent);
                // Gives the link the blue colour resource on a transparent background and turns
                // off the underline that super applies by default.
                ds.setUnderlineText(false);
            }
        };
        MyClickableSpan myClickableSpan_user_privacy = new MyClickableSpan() {
            @Override
            public void onClick(@Nullable View widget) {
                String url = Constant.APP_H5_USER_PRIVACY_URL;
                WebViewActivity.startActivity(myContext, url, "");
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(myContext.getResources().getColor(R.color.blue, null));
                ds.bgColor = myContext.getResources().getColor(R.color.transparent);
                ds.setUnderlineText(false);
            }
        };
        String dialogContent = myContext.getString(R.string.install_dialog_content);
        SpannableString contentSpannable = new SpannableString(dialogContent);
        contentSpannable.setSpan(myClickableSpan_user_agreement, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentSpannable.setSpan(myClickableSpan_user_privacy, 25, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDialogContent.setText(contentSpannable);
        // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan, so the
        // links would not respond.
        tvDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
        return contentSpannable;
    }

    /**
     * Must run after mView is inflated, and the last step, getClickableSpan, depends on
     * tvDialogContent being found here first.
     */
    private void initView() {
        tvDialogContent = mView.findViewById(R.id.tvDialogContent);
        dialogUnAgree = mView.findViewById(R.id.dialogUnAgree);
        dialogAgree = mView.findViewById(R.id.dialogAgree);
        dialogUnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myEventListener != null) {
                    myEventListener.onUnAgree();
                }
                // Closes the dialog even when no listener was given.
                dismiss();
            }
        });
        dialogAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myEventListener != null) {
                    myEventListener.onAgree();
                }
                dismiss();
            }
        });
        getClickableSpan();
    }

    @Override
    public View onCreateView() {
        // Inflates with a null parent, so no container is supplied to resolve the root view's
        // layout params here.
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_install, null);
        //界面控件初始化
        initView();

        return mView;
    }

    public interface MyEventListener {
        void onUnAgree();//不同意

        void onAgree();//同意
    }

    @Override
    public void setUiBeforShow() {
    }

}
