/*
 * Lets the user switch a personalized-service option on or off. The value is kept in shared
 * preferences under KEY_PERSONALIZED_SERVICE, and the static getter and setter let other code read
 * or change it without opening this screen. The switch image follows the stored value when the
 * screen is built and after each tap.
 */
package cn.com.velsalia.app.user.useInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.utils.sp.SharedPreferenceUtil;

import app.ui.ActivityLauncher;

/**
 * 隐私设置
 *
 */

@SuppressLint("NonConstantResourceId")
public class PrivacySettingActivity extends AppBaseActivity {

    private static final String KEY_PERSONALIZED_SERVICE = "KEY_PERSONALIZED_SERVICE";
    @BindView(R.id.imTurn)
    public ImageView imTurn;

    public static boolean getPersonalizedService() {

        // Defaults to false when nothing has been stored yet, so the option starts off.
        return SharedPreferenceUtil.getBoolean(KEY_PERSONALIZED_SERVICE, false);

    }

    public static void setPersonalizedService(boolean personalizedService) {
        SharedPreferenceUtil.setBoolean(KEY_PERSONALIZED_SERVICE, personalizedService);
    }

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, PrivacySettingActivity.class);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_privacy_setting);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        imTurn.setBackgroundResource(getPersonalizedService() ? R.mipmap.btn_on : R.mipmap.btn_off);

    }

    @OnClick(R.id.recommendLl)
    public void recommendLlClick() {
        // Writes the opposite of the stored value, so true becomes false and false becomes true.
        if (getPersonalizedService()) {
            setPersonalizedService(false);
        } else {
            setPersonalizedService(true);
        }
        // The image is chosen from a fresh read, so it shows the value that was just written.
        imTurn.setBackgroundResource(getPersonalizedService() ? R.mipmap.btn_on : R.mipmap.btn_off);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }
}
