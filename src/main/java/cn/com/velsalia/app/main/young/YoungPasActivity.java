/*
 * One screen, reused in three modes chosen by the "type" extra, for entering a four-digit
 * young-mode password. Set mode (1) takes a code and relaunches the screen in confirm mode (2),
 * passing the code as "beSetPsw". Confirm mode compares the second entry with that code; on a
 * match it saves the password through SPUtils and opens YoungTipActivity. Certification mode (3)
 * checks the entry against the saved password, flips the young-model flag and returns RESULT_OK.
 * onCreate reads the extras before onPostCreate uses them to set the texts and the prefill.
 */
package cn.com.velsalia.app.main.young;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.YoungPasswordView;

import toast.ToastUtil;

@SuppressLint("NonConstantResourceId")
public class YoungPasActivity extends AppBaseActivity {
    public static final int TYPE_YOUNG_SET_PSW = 1;
    public static final int TYPE_YOUNG_CONFIRM_PSW = 2;
    public static final int TYPE_YOUNG_CERTIFICATION_PSW = 3;
    /**
     * Read from the intent, with 0 when the extra is absent. Any value other than 1 to 3 shows the
     * set-password texts in init, and the confirm button does nothing further for it after the
     * length check.
     */
    private int type;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.layout_code)
    public YoungPasswordView layout_code;
    @BindView(R.id.passwordTip)
    public TextView passwordTip;
    /**
     * The code entered in set mode. It is carried into confirm mode and back again, so returning
     * from confirm can pre-fill the first entry.
     */
    private String beSetPsw;

    private void init() {
        // Each unknown type falls back to the set-password title and tip.
        tvTitle.setText(type == TYPE_YOUNG_SET_PSW ? R.string.young_psw_setting :
                type == TYPE_YOUNG_CONFIRM_PSW ? R.string.young_confirm_psw :
                        type == TYPE_YOUNG_CERTIFICATION_PSW ? R.string.young_ver_psw : R.string.young_psw_setting);
        passwordTip.setText(type == TYPE_YOUNG_SET_PSW ? R.string.young_psw_setting_tip :
                type == TYPE_YOUNG_CONFIRM_PSW ? R.string.young_confirm_psw_tip :
                        type == TYPE_YOUNG_CERTIFICATION_PSW ? R.string.young_ver_psw_tip : R.string.young_psw_setting_tip);

    }

    private void initViewCode() {
        // Both callbacks are empty. The entered code is read only when the confirm button is
        // clicked.
        layout_code.setOnInputListener(new YoungPasswordView.OnInputListener() {
            @Override
            public void onSuccess(String code) {
            }

            @Override
            public void onInput(String text) {
            }
        });
        // The input is pre-filled only in set mode, and only when a code came back from confirm
        // mode through titleBack.
        if (type == TYPE_YOUNG_SET_PSW && !TextUtils.isEmpty(beSetPsw)) {
            layout_code.initInput(beSetPsw);
        }
    }

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, YoungPasActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick(R.id.btnToConfirm)
    public void btnToConfirmClick() {
        String text = layout_code.getVerificationCode();
        // Exactly four characters are required. For example, "123" only shows the setting tip, and
        // the screen stays as it is.
        if (text.length() != 4) {
            ToastUtil.showCenter(getString(R.string.young_psw_setting_tip));
            return;
        }
        if (type == TYPE_YOUNG_SET_PSW) {
            // The set screen finishes, so the confirm screen replaces it. Going back from confirm
            // rebuilds the set screen in titleBack.
            startActivity(this, TYPE_YOUNG_CONFIRM_PSW, text);
            finish();
        } else if (type == TYPE_YOUNG_CONFIRM_PSW) {
            // An empty or missing first code also counts as a mismatch, so nothing is saved.
            if (TextUtils.isEmpty(beSetPsw) || !beSetPsw.equals(text)) {
                ToastUtil.showCenter("您设置的2次密码不同，请检查您的密码");
            } else {
                // Confirming only saves the password; it does not change the young-model flag.
                // Turning the mode on still needs the certification step started from
                // YoungTipActivity.
                SPUtils.setYoungModelPsw(text);
                YoungTipActivity.startActivity(this);
                finish();
            }
        } else if (type == TYPE_YOUNG_CERTIFICATION_PSW) {
            // A correct password toggles the flag. It turns the mode off when it is on and on when
            // it is off, so this one mode serves both switching directions.
            if (SPUtils.getYoungModelPsw().equals(text)) {
                if (SPUtils.getYoungModelIsOpen()) {
                    SPUtils.setYoungModel(false);
                } else {
                    SPUtils.setYoungModel(true);
                }
                // YoungTipActivity waits for RESULT_OK in onActivityResult and redraws its status
                // when it arrives.
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                ToastUtil.showCenter("密码错误");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_young_password);
        type = getIntent().getIntExtra("type", 0);
        beSetPsw = getIntent().getStringExtra("beSetPsw");
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        init();
        initViewCode();

    }

    @OnClick(R.id.titleBack)
    public void titleBack() {
        // Only set and confirm modes react to this. Set closes the screen; confirm reopens set
        // mode with the first code so the user can change it.
        if (type == TYPE_YOUNG_SET_PSW) {
            finish();
        } else if (type == TYPE_YOUNG_CONFIRM_PSW) {
            startActivity(YoungPasActivity.this, TYPE_YOUNG_SET_PSW, beSetPsw);
            finish();
        }
    }

    /**
     * Same as the two-argument launcher, but also passes the first code under "beSetPsw", which
     * set and confirm modes read in onCreate.
     */
    public static void startActivity(Context context, int type, String psw) {
        Intent intent = new Intent(context, YoungPasActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("beSetPsw", psw);
        context.startActivity(intent);
    }

}
