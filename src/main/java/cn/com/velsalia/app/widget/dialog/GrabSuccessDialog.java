/*
 * Shows a grab-success notice built from a NewGrabSuccessAttachment: onCreateView inflates
 * dialog_grab_success and calls initView, which fills in the boss nickname, gender icon and avatar
 * when the attachment is non-null and then wires up two buttons. Cancel only closes the dialog. OK
 * first passes the attachment's action URL to AppProtocolUtils.webProtocol and then closes it.
 * Taps outside the window do not close it.
 */
package cn.com.velsalia.app.widget.dialog;

import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabSuccessAttachment;
import cn.com.velsalia.app.utils.AppProtocolUtils;
import cn.com.velsalia.app.utils.GlideCompat;

import com.fz.lic.baselibrary.base.dialog.BaseDialog;

public class GrabSuccessDialog extends BaseDialog {

    private GrabSuccessDialog dialog;
    private Context myContext;
    private View mView;
    private View dialogCancel;
    private View dialogOk;
    private ImageView imBossAvatar;//老板头像
    private TextView tvBossNickname;//老板昵称
    private ImageView imBossGender;//老板性别
    private boolean isHideCancelBtn = false;
    /**
     * Data source for the view. It may be null, in which case the profile views keep their layout
     * defaults and OK only dismisses.
     */
    private NewGrabSuccessAttachment newGrabSuccessAttachment;


    public GrabSuccessDialog(Context myContext, NewGrabSuccessAttachment newGrabSuccessAttachment) {
        super(myContext);
        this.myContext = myContext;
        this.dialog = this;
        this.newGrabSuccessAttachment = newGrabSuccessAttachment;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        imBossAvatar = mView.findViewById(R.id.imBossAvatar);
        tvBossNickname = mView.findViewById(R.id.tvBossNickname);
        imBossGender = mView.findViewById(R.id.imBossGender);

        if (newGrabSuccessAttachment != null) {
            tvBossNickname.setText(newGrabSuccessAttachment.getBoss_nickname());
            // A gender value of 1 picks icon_boy; every other value, including 0 or an unknown
            // code, picks icon_girl.
            imBossGender.setBackgroundResource(newGrabSuccessAttachment.getBoss_gender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
            // The avatar field is a path appended to Constant.STORAGE_DOMAIN to form the load URL,
            // and the request crops the image to a circle.
            GlideCompat.with(imBossAvatar.getContext(), Constant.STORAGE_DOMAIN + newGrabSuccessAttachment.getBoss_avatar()).apply(new RequestOptions().circleCrop()).into(imBossAvatar);
        }

        dialogCancel = mView.findViewById(R.id.dialogCancel);
        dialogOk = mView.findViewById(R.id.dialogOk);

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (newGrabSuccessAttachment != null) {
                    AppProtocolUtils.webProtocol(newGrabSuccessAttachment.getAction_url());
                }
                dismiss();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView() {
        // mContext comes from the base class; the layout must be inflated before initView, which
        // looks up every view through mView.
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_grab_success, null);
        initView();
        // Taps outside the window do not dismiss it, so the two buttons remain the dialog's own
        // ways to close.
        setCanceledOnTouchOutside(false);
        return mView;
    }

    @Override
    public void setUiBeforShow() {

    }

    public interface ActionListener {
        void onDismiss();
    }
}
