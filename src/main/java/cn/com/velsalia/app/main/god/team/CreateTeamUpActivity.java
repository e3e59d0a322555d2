/*
 * Activity that only passes onCreate and onPostCreate through to AppBaseActivity; it sets no
 * layout and binds no views.
 */
package cn.com.velsalia.app.main.god.team;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.com.velsalia.app.base.AppBaseActivity;

public class CreateTeamUpActivity extends AppBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }
}
