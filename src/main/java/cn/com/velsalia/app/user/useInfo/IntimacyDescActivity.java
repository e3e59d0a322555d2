/*
 * Shows a read-only list of intimacy levels. After onCreate sets the layout, onPostCreate calls
 * initView. initView reads the level configs from Constant.userIntimacyConfig and passes them to
 * setVips. setVips inflates one row per config into intimacyLevelLl, each with the level text, the
 * intimacy value and a badge loaded by Glide from Constant.STORAGE_DOMAIN plus the config's icon
 * path. The title back button only closes the screen.
 */
package cn.com.velsalia.app.user.useInfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.intimacy.IntimacyConfig;

import com.bumptech.glide.Glide;

import app.ui.ActivityLauncher;

import java.util.ArrayList;

/**
 * 亲密度说明界面
 *
 */

public class IntimacyDescActivity extends AppBaseActivity {

    /**
     * Container that receives the level rows; setVips dereferences it, so it must be bound before
     * onPostCreate runs.
     */
    @BindView(R.id.intimacyLevelLl)
    public LinearLayout intimacyLevelLl;

    public static void startActivity(Context mContext) {
        ActivityLauncher.launch(mContext,IntimacyDescActivity.class);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_intimacy_describe);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after super.onPostCreate, so the content view set in onCreate is already in place
        // when rows are added.
        initView();
    }

    private void initView() {
        ArrayList<IntimacyConfig> intimacyConfigs = Constant.userIntimacyConfig.getUserVipLevels();
        setVips(intimacyConfigs);
    }

    private void setVips(ArrayList<IntimacyConfig> intimacyConfigs) {
        // Old rows are cleared first, so a second call rebuilds the list instead of appending
        // duplicates; an empty config list leaves the container empty.
        intimacyLevelLl.removeAllViews();

        LayoutInflater mLayoutInflater = LayoutInflater.from(this);

        for (int i = 0; i < intimacyConfigs.size(); i++) {
            // No parent is given, so layout attributes on the item's root view are not applied
            // when it is added to the container.
            View tempVipLayout = mLayoutInflater.inflate(R.layout.item_intimacy_describe, null);
            TextView tvIntimacyLevel = (TextView) tempVipLayout.findViewById(R.id.tvIntimacyLevel);
            ImageView imIntimacyBadge = (ImageView) tempVipLayout.findViewById(R.id.imIntimacyBadge);
            TextView tvIntimacyExp = (TextView) tempVipLayout.findViewById(R.id.tvIntimacyExp);

            IntimacyConfig config = intimacyConfigs.get(i);

            tvIntimacyLevel.setText(config.getText());
            // The intimacy value is an int, so it is turned into a string; passing the int to
            // setText would be read as a string resource id.
            tvIntimacyExp.setText(String.valueOf(config.getIntimacy()));
            Glide.with(this).load(Constant.STORAGE_DOMAIN+config.getIcon()).into(imIntimacyBadge);

            intimacyLevelLl.addView(tempVipLayout);
        }
    }

    @OnClick(R.id.titleBack)
    public void TitleBackClick() {
        finish();
    }
}
