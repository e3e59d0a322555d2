/*
 * Lists every configured VIP level as a row with its name, experience threshold and badge image.
 * onPostCreate copies the level config into list. setVips then inflates one row per entry into
 * VipLevelLl, loading each badge with Glide from the storage domain joined with the level's icon
 * path.
 */
package cn.com.velsalia.app.main.mine.vip;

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
import cn.com.velsalia.app.http.bean.ConfigUserLevelBean;

import com.bumptech.glide.Glide;

import app.ui.ActivityLauncher;

import java.util.ArrayList;
import java.util.Collection;

public class VipDescribeActivity extends AppBaseActivity {

    @BindView(R.id.VipLevelLl)
    public LinearLayout VipLevelLl;

    /**
     * Snapshot of the configured levels in the map's iteration order, which is also the order of
     * the rows.
     */
    private ArrayList<ConfigUserLevelBean> list;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_describe);
        setStatusBarDarkTheme(false);
        this.getWindow()
                .setNavigationBarColor(getResources().getColor(R.color.black));

    }


    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        Collection<ConfigUserLevelBean> collection = Constant.userLevelConfig.values();

        list = new ArrayList<>(collection);

        setVips();
    }

    private void setVips() {
        // Cleared first, so running this again replaces the rows instead of appending to them.
        VipLevelLl.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < list.size(); i++) {
            View view = inflater.inflate(R.layout.item_vip_level, null);
            TextView tvVipLevel = view.findViewById(R.id.tvVipLevel);
            ImageView imVipBadge = view.findViewById(R.id.imVipBadge);
            TextView tvVipExp = view.findViewById(R.id.tvVipExp);
            ConfigUserLevelBean vipInfo = list.get(i);
            tvVipLevel.setText("VIP " + vipInfo.getLevel());
            // The threshold is truncated to an int for display, e.g. 1500.7 shows as 1500.
            tvVipExp.setText(String.valueOf((int) vipInfo.getExp()));

            String url = Constant.STORAGE_DOMAIN + vipInfo.getIcon();

            // Glide.with(this) ties the load to this activity, so it stops when the activity is
            // destroyed.
            Glide.with(this)
                    .load(url)
                    .into(imVipBadge);
            VipLevelLl.addView(view);
        }
    }

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, VipDescribeActivity.class);
    }

    @OnClick(R.id.titleBack)
    public void TitleBackClick() {
        finish();
    }
}
