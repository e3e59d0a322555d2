/*
 * Activity opened through startActivity that only forwards onCreate and onPostCreate to
 * AppBaseActivity. It sets no layout of its own and binds no views or presenter.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.com.velsalia.app.base.AppBaseActivity;

import app.ui.ActivityLauncher;

public class ResetPayPasswordActivity extends AppBaseActivity {


    public static void startActivity(Context from) {
        ActivityLauncher.launch(from, ResetPayPasswordActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

}
