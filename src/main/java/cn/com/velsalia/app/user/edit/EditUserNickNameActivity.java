/*
 * Lets the user change their own nickname. After creation it fills the field from the stored user
 * bean, cut to 10 characters. It keeps a "( n/10 )" counter in step with the field and opens the
 * keyboard. On save, the trimmed input is compared with the stored nickname: an unchanged value
 * closes the screen and an empty one shows a toast. Any other value becomes a patch request whose
 * update mask names only "nickname"; a loading dialog is shown and the request goes to the
 * presenter. The presenter answers through patchResult, which stores the returned user data, posts
 * EventUserInfoPatch and closes, or shows the error text.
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

import com.google.gson.GsonBuilder;

import app.callbacks.SingletonListFactory;
import toast.ToastUtil;
import app.ui.ActivityLauncher;
import app.binding.Bound;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import event.EventBus;

@SuppressLint("NonConstantResourceId")
@Bound(EditUserNicknamePresenter.class)
public class EditUserNickNameActivity extends AppBaseActivity<EditUserNicknamePresenter> {
  /**
   * Assigned by the view binding and cleared to null when it is unbound.
   */
  @BindView(R.id.et_nickname) public EditText et_nickname;
  @BindView(R.id.tvNicknameLength) public TextView tvNicknameLength;
  /**
   * Created on the first save and reused for later saves.
   */
  private LoadingDialog loadingDialog;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_edit_nickname);
  }

  @Override
  public void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    UserBean userBean = UserUtils.getUserBean();
    // With no stored user the field starts empty, but the watcher and keyboard are still set up.
    if (userBean != null) {
      String userName = userBean.getUserInfoData().getUser().getNickname();
      // For example, a 12-character nickname shows only its first 10 characters, and the counter
      // reads "( 10/10 )".
      if (userName.length() > 10) {
        userName = userName.substring(0, 10);
      }
      et_nickname.setText(userName);
      tvNicknameLength.setText(new StringBuilder("( ").append(userName.length()).append("/10 )").toString());
    }
    et_nickname.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The count is taken on trimmed text, so "  ab " shows "( 2/10 )".
        String str = et_nickname.getText().toString().trim();
        if (str.length() > 10) {
          String newStr = str.substring(0, 10);
          // setText fires afterTextChanged again, but that pass sees exactly 10 characters and
          // does not cut, so the loop ends. Cutting also drops any spaces that were trimmed.
          et_nickname.setText(newStr);
          // setText moves the cursor, so it is put back at the end.
          et_nickname.setSelection(et_nickname.getText().length());
          str = newStr;
        }
        tvNicknameLength.setText(new StringBuilder("( ").append(str.length()).append("/10 )").toString());
      }
    });
    showImm();
  }

  public static void startActivity(Context activity) {
    ActivityLauncher.launch(activity, EditUserNickNameActivity.class);
  }

  @OnClick(R.id.titleBack)
  public void toFinish() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // peekDecorView can return null, and then there is no window token to hide the keyboard from.
    View view = getWindow().peekDecorView();
    if (view != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    EditUserNickNameActivity.this.finish();
  }

  @OnClick(R.id.btnSave)
  public void checkNickName() {
    String nickName = et_nickname.getText().toString().trim();
    UserBean mUserBean = UserUtils.getUserBean();
    // A trimmed value equal to the stored nickname closes the screen with no request.
    if (nickName.equals(mUserBean.getUserInfoData().getUser().getNickname())) {
      this.finish();
      return;
    }
    if (nickName.length() == 0) {
      ToastUtil.showCustomToast(this, getResources().getString(R.string.nickname_more_than_one));
      return;
    }
    ReqUpUserInfo reqUpUserInfo = new ReqUpUserInfo();


    // The update mask lists only the "nickname" path, so the patch names just that field.
    ArrayList<String> list = SingletonListFactory.singletonList("nickname");
    Update_mask update_mask = new Update_mask();
    update_mask.setPaths(list);

    UserBean.User user = new UserBean.User();
    user.setNickname(nickName);
    reqUpUserInfo.setUser(user);
    reqUpUserInfo.setUpdate_mask(update_mask);

    // The same request is serialized with HTML escaping turned off, so characters such as < and &
    // stay literal. The presenter encodes this JSON and sends it as the extra argument.
    String jsons = new GsonBuilder().disableHtmlEscaping().create().toJson(reqUpUserInfo);

    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
    }
    loadingDialog.initDialog();
    // The numeric user id becomes a string by concatenation before it goes to the presenter.
    getPresenter().patchUserInfo(reqUpUserInfo, mUserBean.getUserInfoData().getUser().getUser_id() + "", jsons);
  }

  public void patchResult(GetCurrentUserInfoResult result, String s) {
    // The dialog is dismissed only while it is showing, since the dialog may be absent or already
    // closed.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismissDialog();
    }
    if (result != null) {
      // The stored bean is replaced with the server's data before the event is posted, so
      // listeners that reload see the new nickname.
      UserUtils.patchUserBean(result.getData());
      EventBus.getInstance().post(new EventUserInfoPatch());
      // Closing through toFinish also hides the keyboard.
      this.toFinish();
    } else {
      ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(s));
    }
  }

  public void showImm() {
    et_nickname.requestFocus();
    // The keyboard is opened 300 ms after focus is requested, from a Timer thread and not the UI
    // thread.
    new Timer().schedule(new TimerTask() {
      public void run() {
        InputMethodManager inputManager = (InputMethodManager)
            getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_nickname, 2);
        inputManager.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY);
      }
    }, 300);
  }
}
