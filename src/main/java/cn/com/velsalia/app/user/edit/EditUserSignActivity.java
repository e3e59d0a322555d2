/*
 * Edits the signed-in user's signature. It loads the cached sign into a text field capped at 50
 * characters and keeps a character counter in one of two positions as the text changes. On save it
 * sends a patch through EditUserSignPresenter, which answers through patchResult: that either
 * updates the cached user, posts EventUserInfoPatch and closes, or shows a toast with the error.
 * onPostCreate registers the text watcher before filling the field, so the initial setText already
 * runs through the same truncation and counter code.
 */
package cn.com.velsalia.app.user.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.ReqUpUserInfo;
import cn.com.velsalia.app.http.bean.Update_mask;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.event.EventUserInfoPatch;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Excluder;

import app.binding.Bound;
import app.callbacks.SingletonListFactory;
import app.net.DensityUtil;
import app.ui.ActivityLauncher;
import event.EventBus;
import toast.ToastUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NonConstantResourceId,StringFormatMatches")
@Bound(EditUserSignPresenter.class)
public class EditUserSignActivity extends AppBaseActivity<EditUserSignPresenter> {

    @BindView(R.id.et_sign)
    public EditText et_sign;

    @BindView(R.id.tvSignLength)
    public TextView tvSignLength;

    @BindView(R.id.tvSignTwoLength)
    public TextView tvSignTwoLength;

    /**
     * Picks the counter by wrapped line count only: more than one line shows tvSignTwoLength,
     * otherwise tvSignLength.
     */
    private void updateCounterLayout() {
        if (et_sign.getLineCount() > 1) {
            tvSignLength.setVisibility(View.GONE);
            tvSignTwoLength.setVisibility(View.VISIBLE);
        } else {
            tvSignLength.setVisibility(View.VISIBLE);
            tvSignTwoLength.setVisibility(View.GONE);
        }
    }

    /**
     * 检查当前布局是否会被计数器覆盖
     *
     * @return true-两行布局
     */
    public boolean isLayoutOverlapping(View view) {
        // 获取屏幕宽度
        int screenWidth = DensityUtil.getScreenWidth();
        // The view counts as overlapping when its width reaches the screen width minus 76dp
        // converted to pixels; e.g. with a 1080 px screen and a 228 px offset, any width of 852 or
        // more returns true.
        int count = DensityUtil.dp2px(76);
        return view.getWidth() >= screenWidth - count;
    }

    /**
     * Opens this screen through ActivityLauncher from any context.
     */
    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, EditUserSignActivity.class);
    }


    /**
     * Created on the first save that actually sends a request and reused for later saves;
     * patchResult dismisses it.
     */
    private LoadingDialog loadingDialog;

    @OnClick(R.id.btnSave)
    public void checkNickName() {
        // Trimmed, so text that differs from the stored sign only in leading or trailing spaces
        // counts as unchanged and closes the screen without a request.
        String sign = et_sign.getText().toString().trim();
        UserBean userBean = UserUtils.getUserBean();
        if (sign.equals(userBean.getUserInfoData().getUser().getSign())) {
            toFinish();
        } else {
            ReqUpUserInfo reqUpUserInfo = new ReqUpUserInfo();
            // The update mask lists only the path "sign", and the User sent holds only the new
            // sign, so the patch names this one field.
            ArrayList<String> paths = SingletonListFactory.singletonList("sign");
            Update_mask update_mask = new Update_mask();
            update_mask.setPaths(paths);
            UserBean.User user = new UserBean.User();
            user.setSign(sign);
            reqUpUserInfo.setUser(user);
            reqUpUserInfo.setUpdate_mask(update_mask);
            // Request body is serialized with a hand-configured Gson instance
            Excluder excluder = Excluder.DEFAULT;
            // HTML escaping is off, so characters such as < or & in the sign stay literal in the
            // JSON; the presenter hashes this string with MD5 and passes the hash to the service
            // alongside the request object.
            String json = new GsonBuilder().disableHtmlEscaping().create().toJson(reqUpUserInfo);
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            // Shown before the request starts; patchResult dismisses it on both success and
            // failure.
            loadingDialog.initDialog();
            getPresenter().patchUserInfo(reqUpUserInfo, userBean.getUserInfoData().getUser().getUser_id() + "", json);
        }
    }

    /**
     * Single callback for both outcomes: a non-null result means success, and errorMsg is read
     * only when result is null.
     */
    public void patchResult(GetCurrentUserInfoResult result, String errorMsg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
        if (result != null) {
            UserUtils.patchUserBean(result.getData());
            EventBus.getDefault().post(new EventUserInfoPatch());
            toFinish();
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errorMsg));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_sign);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        UserBean userBean = UserUtils.getUserBean();
        et_sign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Content is trimmed before it is measured, so the counter shows the trimmed
                // length, and when over 50 the trimmed, cut text replaces the field.
                String content = et_sign.getText().toString().trim();
                if (content.length() > 50) {
                    content = content.substring(0, 50);
                    // setText here re-enters afterTextChanged; on that pass the content is at most
                    // 50 characters, so no further setText happens. Example: pasting up to 53
                    // characters cuts the text to 50, and the re-entry only sets both counters to
                    // 50.
                    et_sign.setText(content);
                    // Moves the cursor to the end, because replacing the text resets it.
                    et_sign.setSelection(et_sign.getText().length());
                }
                // Both counters get the same text, so whichever one is made visible below is
                // current.
                tvSignLength.setText(String.format(getString(R.string.tx_max_50), content.length()));
                tvSignTwoLength.setText(String.format(getString(R.string.tx_max_50), content.length()));
                // Width near the screen edge forces the second counter even on one line; otherwise
                // the choice follows the line count, as in updateCounterLayout.
                if (isLayoutOverlapping(et_sign)) {
                    tvSignLength.setVisibility(View.GONE);
                    tvSignTwoLength.setVisibility(View.VISIBLE);
                } else {
                    if (et_sign.getLineCount() > 1) {
                        tvSignLength.setVisibility(View.GONE);
                        tvSignTwoLength.setVisibility(View.VISIBLE);
                    } else {
                        tvSignLength.setVisibility(View.VISIBLE);
                        tvSignTwoLength.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Posted to run after the current main-thread work, by which point the field holds the
        // initial text set below.
        et_sign.post(() -> updateCounterLayout());
        if (userBean != null) {
            // A null sign becomes empty, and a long one is cut to 50 characters to match the limit
            // kept while typing.
            String content = userBean.getUserInfoData().getUser().getSign();
            content = content == null ? "" : content;
            if (content.length() > 50) {
                content = content.substring(0, 50);
            }
            // The watcher is already registered, so this setText also runs afterTextChanged.
            et_sign.setText(content);
            tvSignLength.setText(String.format(getString(R.string.tx_max_50), content.length()));
            tvSignTwoLength.setText(String.format(getString(R.string.tx_max_50), content.length()));
            // Only width is checked here; the line-count rule comes from the posted
            // updateCounterLayout.
            if (isLayoutOverlapping(et_sign)) {
                tvSignLength.setVisibility(View.GONE);
                tvSignTwoLength.setVisibility(View.VISIBLE);
            } else {
                tvSignLength.setVisibility(View.VISIBLE);
                tvSignTwoLength.setVisibility(View.GONE);
            }
        }
        showImm();
    }

    public void showImm() {
        et_sign.requestFocus();
        // Focus is requested at once, but the keyboard request waits 300 ms on a Timer thread
        // before asking InputMethodManager to show input for et_sign.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_sign, 2);
                inputManager.toggleSoftInput(2, 1);
            }
        }, 300);
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        // Hides the keyboard using the decor view's window token before finishing; peekDecorView
        // returns null when no decor exists, and then only finish runs.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View localView = getWindow().peekDecorView();
        if (null != localView)
            inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        finish();
    }
}
