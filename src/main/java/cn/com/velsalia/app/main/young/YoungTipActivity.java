/*
 * Shows whether young mode is on and offers the button that switches it, with every visible state
 * drawn by initView from SPUtils.getYoungModelIsOpen. Switching goes through YoungPasActivity.
 * When the mode is on, or off with a saved password, certification is started for a result with
 * request 88 and the screen redraws on RESULT_OK. When the mode is off with no password, the
 * set-and-confirm flow runs, and it ends by launching YoungTipActivity itself. While the mode is
 * on, the back key is bypassed and the title back view is hidden.
 */
package cn.com.velsalia.app.main.young;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventOutYoungMode;
import cn.com.velsalia.app.utils.sp.SPUtils;

import app.ui.ActivityLauncher;

public class YoungTipActivity extends AppBaseActivity {
    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, YoungTipActivity.class);
    }

    @BindView(R.id.titleBack)
    public View titleBack;
    @BindView(R.id.tvYoungSwitch)
    public TextView tvYoungSwitch;
    @BindView(R.id.tipLl1)
    public View tipLl1;
    @BindView(R.id.tipLl2)
    public View tipLl2;
    @BindView(R.id.btn_open_or_close_model)
    public TextView btn_open_or_close_model;
    @BindView(R.id.BtnGoToYoungModel)
    public TextView BtnGoToYoungModel;
    /**
     * Request code for certification. onActivityResult matches it before redrawing.
     */
    private final int YOUNG_CERTIFICATION_PSW = 88;
    @BindView(R.id.BottomActionLl)
    public View BottomActionLl;

    private void initView() {
        // The tips show only while the mode is off. The list entry button and the bottom area show
        // only while it is on.
        boolean youngModelIsOpen = SPUtils.getYoungModelIsOpen();
        tvYoungSwitch.setText(youngModelIsOpen ? R.string.young_model_close_title : R.string.young_model_open_title);
        tipLl1.setVisibility(youngModelIsOpen ? View.GONE : View.VISIBLE);
        tipLl2.setVisibility(youngModelIsOpen ? View.GONE : View.VISIBLE);
        btn_open_or_close_model.setText(youngModelIsOpen ? R.string.close_young_model : R.string.open_young_model);
        BtnGoToYoungModel.setVisibility(youngModelIsOpen ? View.VISIBLE : View.GONE);
        BottomActionLl.setVisibility(youngModelIsOpen ? View.VISIBLE : View.GONE);
        // The back arrow is hidden while the mode is on, so the title bar gives no way out of this
        // screen.
        if (SPUtils.getYoungModelIsOpen()) {
            titleBack.setVisibility(View.GONE);
        } else {
            titleBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_young_tip);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the mode is on, the back key returns false without calling super, which bypasses
        // the default back handling, so the key does not close this screen. Other keys, and every
        // key while the mode is off, go to the default handling.
        if (SPUtils.getYoungModelIsOpen()) {
            switch (keyCode){
                case KeyEvent.KEYCODE_BACK:
                    return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
    }

    @OnClick(R.id.titleBack)
    public void titleLlClick() {
        // Posts EventOutYoungMode before closing, so subscribers elsewhere learn that the user
        // left through the title back view.
        EventBus.getInstance().post(new EventOutYoungMode());
        finish();
    }

    @OnClick(R.id.tvToReset)
    public void tvToResetClick() {
        UserCallCustom();
    }

    @OnClick(R.id.BtnGoToYoungModel)
    public void BtnGoToYoungModelClick() {
        YoungModelListActivity.startActivity(this);
    }

    @OnClick(R.id.btn_open_or_close_model)
    public void ModelChanceClick() {
        // Certification toggles the flag, so the same request serves both turning the mode off and
        // turning it on once a password exists.
        if (SPUtils.getYoungModelIsOpen()) {
            //            如果已经是青少年模式,则关闭青少年模式
            Intent intent = new Intent(YoungTipActivity.this, YoungPasActivity.class);
            intent.putExtra("type", YoungPasActivity.TYPE_YOUNG_CERTIFICATION_PSW);
            startActivityForResult(intent, YOUNG_CERTIFICATION_PSW);
        } else {
//              如果还没开启青少年模式模式
            if (TextUtils.isEmpty(SPUtils.getYoungModelPsw())) {
//                如果本地没有保存密码,则去设置密码
                YoungPasActivity.startActivity(this, YoungPasActivity.TYPE_YOUNG_SET_PSW);
            } else {
//                如果本地有保存密码,则去认证密码
                Intent intent = new Intent(YoungTipActivity.this, YoungPasActivity.class);
                intent.putExtra("type", YoungPasActivity.TYPE_YOUNG_CERTIFICATION_PSW);
                startActivityForResult(intent, YOUNG_CERTIFICATION_PSW);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen redraws only after a successful certification. A cancelled or wrong entry
        // leaves it unchanged.
        if (requestCode == YOUNG_CERTIFICATION_PSW && resultCode == RESULT_OK) {
            initView();
        }
    }
}
