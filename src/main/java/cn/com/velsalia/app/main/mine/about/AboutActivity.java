/*
 * Builds the about screen: it shows the installed version, adds one row per entry of
 * Constant.H5_SETTING_MAP plus a version-check row, and opens each fixed link row in
 * WebViewActivity. Version checks go through AboutPresenter, which calls back into
 * checkVersionResult. That method then shows either a VersionCheckDialogFragment or a toast.
 * Tapping the title repeatedly reveals the channel name. Fields and click handlers are wired by
 * AboutActivity_ViewBinding, and onPostCreate fills them once onCreate has set the layout.
 */
package cn.com.velsalia.app.main.mine.about;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.MyApplication;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.H5Bean;
import cn.com.velsalia.app.http.bean.VersionBean;
import cn.com.velsalia.app.http.bean.VersionUpdateModel;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.main.version.VersionCheckDialogFragment;

import com.fz.lic.baselibrary.utils.AppInfo;

import app.ui.ActivityLauncher;
import app.binding.Bound;
import toast.ToastUtil;

import java.util.Map;

@Bound(AboutPresenter.class)
@SuppressLint("NonConstantResourceId")
public class AboutActivity extends AppBaseActivity<AboutPresenter> {
    /**
     * Number of title taps needed to reveal the channel row; with 8, the toast after the first tap
     * reports 7 left.
     */
    private int ActionCount = 8;
    /**
     * Title taps so far; it is never reset, so after the threshold every further tap keeps the row
     * visible and rewrites the channel text.
     */
    private int clickCount;
    @BindView(R.id.tvVersionName)
    public TextView tvVersionName;
    @BindView(R.id.tvChannelName)
    public TextView tvChannelName;
    /**
     * Row holding tvChannelName; tvTitleLClick makes it visible once the tap threshold is reached.
     */
    @BindView(R.id.channelLl)
    public View channelLl;
    /**
     * Container that addData clears and refills with the H5 rows and the version row.
     */
    @BindView(R.id.dynamicAddLl)
    public LinearLayout dynamicAddLl;

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, AboutActivity.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    /**
     * Runs after onCreate has set the layout, so the bound views can be filled: it shows the
     * installed version name and builds the dynamic rows.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        tvVersionName.setText(new AppInfo(this).versionName);
        addData();

    }

    @OnClick(R.id.titleBack)
    public void titleLlClick() {
        finish();
    }

    /**
     * Below ActionCount it toasts how many taps remain, e.g. the 3rd tap of 8 toasts 5; from the
     * 8th tap on it shows channelLl with the value from MyApplication.getChannel.
     */
    @OnClick(R.id.tvTitle)
    public void tvTitleLClick() {
        clickCount++;
        if (clickCount >= ActionCount) {
            channelLl.setVisibility(View.VISIBLE);
            tvChannelName.setText(MyApplication.getChannel(AboutActivity.this));
        } else {
            int num = ActionCount - clickCount;
            ToastUtil.showCenter("再按" + num + "显示渠道名");
        }
    }

    /**
     * Adds one item_about row per entry of Constant.H5_SETTING_MAP, in the map's iteration order.
     * Each row opens that entry's URL and title in WebViewActivity, and addVersion then appends
     * the version row last.
     */
    public void addData() {
        // Clearing first keeps repeated calls from duplicating rows.
        dynamicAddLl.removeAllViews();
        for (Map.Entry<String, H5Bean> entry : Constant.H5_SETTING_MAP.entrySet()) {
            String key = entry.getKey();
            H5Bean value = entry.getValue();
            // Inflated with the container as parent so it gets matching layout params, but not
            // attached; addView below attaches it.
            View itemView = LayoutInflater.from(AboutActivity.this).inflate(R.layout.item_about, dynamicAddLl, false);
            TextView itemTitleNameTv = itemView.findViewById(R.id.tvTitleName);
            itemTitleNameTv.setText(value.getTitle());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.startActivity(AboutActivity.this, value.getUrl(), value.getTitle());
                }
            });
            dynamicAddLl.addView(itemView);
        }
        addVersion();
    }

    /**
     * Adds an item_about row whose second text view, made visible only here, shows the installed
     * version; tapping it runs the same presenter check as checkVersionLl.
     */
    public void addVersion() {
        View itemView = LayoutInflater.from(AboutActivity.this).inflate(R.layout.item_about, dynamicAddLl, false);
        TextView itemTitleNameTv = itemView.findViewById(R.id.tvTitleName);
        TextView itemVersionNameTv = itemView.findViewById(R.id.tvVersionName);
        itemVersionNameTv.setVisibility(View.VISIBLE);
        itemTitleNameTv.setText(getResources().getString(R.string.version_update));
        itemVersionNameTv.setText(new AppInfo(AboutActivity.this).versionName);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().checkVersion();
            }
        });
        dynamicAddLl.addView(itemView);
    }


    @OnClick(R.id.checkVersionLl)
    public void checkVersionLlClick() {
        getPresenter().checkVersion();
    }


    /**
     * Receives either a VersionBean or an error message from AboutPresenter. With data and
     * need_update true, it fills a VersionUpdateModel and shows the update dialog. With data but
     * no update, or with the error VERSION_NOT_FOUND_ERROR, it toasts the up-to-date message; any
     * other error text is toasted as it is.
     */
    public void checkVersionResult(VersionBean versionBean, String error) {
        if (versionBean != null) {
            VersionUpdateModel model = new VersionUpdateModel();
            model.setHas_version(1);
            if (versionBean.isNeed_update()) {
                // The server text marks breaks with <br>, and each one becomes a tab plus a
                // newline, so "a<br>b" shows on two lines.
                model.setDescription(versionBean.getUpdate_desc().replace("<br>", "\t\n"));
                model.setIs_forced(versionBean.isIs_force() ? 1 : 0);
                // update_url is appended to STORAGE_DOMAIN, e.g. "/x.apk" becomes STORAGE_DOMAIN
                // followed by "/x.apk".
                model.setLink(Constant.STORAGE_DOMAIN + versionBean.getUpdate_url());
                model.setMd5key(versionBean.getMd5_hash());
                model.setVersion(versionBean.getVersion_name());

                VersionCheckDialogFragment versionCheckDialogFragment = new VersionCheckDialogFragment();
                versionCheckDialogFragment.setVersionModel(model);
                versionCheckDialogFragment.setCancellistener(new VersionCheckDialogFragment.CancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
                versionCheckDialogFragment.show(getSupportFragmentManager(), "");
            } else {
                ToastUtil.showCenter("已经是最新版本");
            }
        } else {
            if (error.equals("VERSION_NOT_FOUND_ERROR")) {
                ToastUtil.showCenter("已经是最新版本");
            } else {
                ToastUtil.showCenter(error);
            }
        }
    }

    /**
     * Each fixed link row looks up its H5Bean by a Constant key and opens its URL and title; the
     * key must be present in H5_SETTING_MAP, because getUrl is called on the result directly.
     */
    @OnClick(R.id.userProtocolLl)
    public void userProtocolLlClick() {
        H5Bean h5Bean = Constant.H5_SETTING_MAP.get(Constant.APP_H5_E_SPORTS_STANDARD);
        WebViewActivity.startActivity(this, h5Bean.getUrl(),h5Bean.getTitle());
    }

    @OnClick(R.id.privacyProtocolLl)
    public void privacyProtocolLlClick() {
        H5Bean h5Bean = Constant.H5_SETTING_MAP.get(Constant.APP_H5_PRIVACY);
        WebViewActivity.startActivity(this, h5Bean.getUrl(),h5Bean.getTitle());
    }

    @OnClick(R.id.underAgeLl)
    public void underAgeLlClick() {
        H5Bean h5Bean = Constant.H5_SETTING_MAP.get(Constant.APP_H5_UNDER_AGE);
        WebViewActivity.startActivity(this, h5Bean.getUrl(),h5Bean.getTitle());
    }

    @OnClick(R.id.userInfoLl)
    public void userInfoLlClick() {
        H5Bean h5Bean = Constant.H5_SETTING_MAP.get(Constant.APP_H5_USER_INFO);
        WebViewActivity.startActivity(this, h5Bean.getUrl(),h5Bean.getTitle());
    }

    @OnClick(R.id.userAgreementLl)
    public void userAgreementLlClick() {
        H5Bean h5Bean = Constant.H5_SETTING_MAP.get(Constant.APP_H5_USER_AGREEMENT);
        WebViewActivity.startActivity(this, h5Bean.getUrl(),h5Bean.getTitle());
    }

    @OnClick(R.id.userBehaviorLl)
    public void userBehaviorLlClick() {
        H5Bean h5Bean = Constant.H5_SETTING_MAP.get(Constant.APP_H5_USER_BEHAVIOR);
        WebViewActivity.startActivity(this, h5Bean.getUrl(),h5Bean.getTitle());
    }

    @OnClick(R.id.logOffLl)
    public void logOffLlClick() {
        H5Bean h5Bean = Constant.H5_SETTING_MAP.get(Constant.APP_H5_LOG_OFF);
        WebViewActivity.startActivity(this, h5Bean.getUrl(),h5Bean.getTitle());
    }

    @OnClick(R.id.qualificationsLl)
    public void qualificationsLlClick() {
        H5Bean h5Bean = Constant.H5_SETTING_MAP.get(Constant.APP_H5_QUALIFICATIONS);
        WebViewActivity.startActivity(this, h5Bean.getUrl(),h5Bean.getTitle());
    }
}
