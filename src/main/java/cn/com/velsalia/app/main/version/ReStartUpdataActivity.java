/*
 * Activity with no UI that turns its intent into an event. It reads three string extras, posts
 * them as a BehindDownApk event on the default EventBus, and finishes at once. Absent extras
 * arrive as null.
 */
package cn.com.velsalia.app.main.version;

import android.os.Bundle;

import event.EventBus;

import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.BehindDownApk;

public class ReStartUpdataActivity extends AppBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String link = getIntent().getStringExtra("link");
        String apkFileUrl = getIntent().getStringExtra("apkFileUrl");
        String apkMd5 = getIntent().getStringExtra("apkMd5");
        EventBus.getDefault().post(new BehindDownApk(link, apkFileUrl, apkMd5));
        finish();
    }

}
