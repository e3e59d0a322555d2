/*
 * Base activity that registers itself in the shared ActivityStack list from onCreate until
 * onDestroy, and during onCreate forces a theme, portrait orientation and the status and
 * navigation bar setup. Subclasses can switch on a touch throttle with openTouchDelay, after which
 * dispatchTouchEvent uses isFastDoubleClick to swallow down events that come too soon after the
 * last accepted one. The static finishAllActivity reaches into framework internals by reflection
 * to find the running activities and finish them.
 */
package com.fz.lic.baselibrary.base.activity;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import statusbar.StatusBarHelper;

import com.fz.lic.base_library.R;
import com.fz.lic.baselibrary.base.activity.starter.StarterActivity;

import presenter.BasePresenter;
import app.face.OpenIdState;
import activity.util.ActivityStack;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class BaseActivity<P extends BasePresenter> extends StarterActivity<P> {
    /**
     * Off by default; only openTouchDelay changes it, and the click timestamp is kept whenever it
     * is toggled.
     */
    private boolean mOpenTouchEventDelay = false;

    /**
     * Follows Application.mLoadedApk, then its mActivityThread, then that thread's mActivities
     * map, reading each record's activity field; any reflection failure is caught and printed, and
     * then nothing is finished.
     */
    public static void finishAllActivity(Application application) {
        // Activities are collected first and finished in a second loop, so no finish call runs
        // while the framework map is being iterated.
        ArrayList<Activity> activities = new ArrayList<>();
        try {
            Field mLoadedApk = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApk.setAccessible(true);
            Object mlo = mLoadedApk.get(application);
            Field mActivityThread = mlo.getClass().getDeclaredField("mActivityThread");
            mActivityThread.setAccessible(true);
            Object activityThread = mActivityThread.get(mlo);
            Field mActivities = activityThread.getClass().getDeclaredField("mActivities");
            mActivities.setAccessible(true);

            Object mapO = mActivities.get(activityThread);
            // If the field holds something other than a Map, the list stays empty and no activity
            // is finished.
            if (mapO instanceof Map) {
                Map map = (Map) mapO;

                Set<Map.Entry> set = map.entrySet();
                for (Map.Entry e : set) {
                    Object value = e.getValue();
                    Class valueClass = value.getClass();

                    Field mActivityField = valueClass.getDeclaredField("activity");
                    mActivityField.setAccessible(true);
                    activities.add((Activity) mActivityField.get(value));
                }
            }
            for (Activity activity : activities) {
                // A record can hold a null activity, so those entries are skipped.
                if (activity != null) {
                    activity.finish();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mOpenTouchEventDelay) {
            // Only ACTION_DOWN is checked, so the move and up events of an accepted gesture pass
            // through; returning true consumes the event before any view sees it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isFastDoubleClick()) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Starts at 0, so the first check sees a huge gap and is accepted.
     */
    private long mLastClickTime;

    /**
     * Returns true within 500 ms of the last accepted call without moving the stamp. For example,
     * with the last accepted call at 1000, a call at 1400 gives 400 and returns true, while a call
     * at 1600 gives 600, returns false and sets the stamp to 1600. A negative gap, such as after
     * the clock is set back, also counts as accepted.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - mLastClickTime;
        if (0 <= timeD && timeD <= 500) {
            return true;
        }
        mLastClickTime = time;
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The matching remove in onDestroy keeps the shared list limited to activities that have
        // not been destroyed.
        ActivityStack.activities.add(this);
        setTheme(R.style.BaseAPPThemeNormal);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // This runs inside onCreate, so if a subclass sets its content view after calling super,
        // the content root has no children yet and the fitsSystemWindows step is skipped.
        setStatusBar();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.activities.remove(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void openTouchDelay(boolean openTouchEventDelay) {
        mOpenTouchEventDelay = openTouchEventDelay;
    }

    public void setStatusBar() {
        //获取activity的根绘制布局。
        ViewGroup rootView = findViewById(android.R.id.content);
        //取第一个子控件，也就是Activity注入的布局控件。
        if (rootView.getChildCount() > 0) {
            // The first content child must be a ViewGroup for this cast to succeed.
            ViewGroup parent = (ViewGroup) rootView.getChildAt(0);
            //是否给跟布局设置fitsSystemWindow属性。
            if (parent != null)
                parent.setFitsSystemWindows(false);
        }

        StatusBarHelper.setTransparent(this);
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int normalBg = R.attr.tab_bg;
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(normalBg, typedValue, true);
        // If the theme does not define tab_bg, getColor falls back to the bgColor resource.
        TypedArray array = obtainStyledAttributes(new int[]{normalBg});
        int normalBar = array.getColor(0, getResources().getColor(R.color.bgColor));
        // The array is recycled once its single color has been read, and must not be touched
        // afterwards.
        array.recycle();
        getWindow().setNavigationBarColor(normalBar);

        setStatusBarDarkTheme(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * On API 23 and above, mode 3 is always used. Below that, only MIUI or FLYME ROMs get a mode,
     * and any other ROM leaves result false.
     */
    public void setStatusBarDarkTheme(boolean dark) {
        boolean result = false;
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            StatusBarHelper.setDarkMode(this, 3, dark);
            result = true;
        } else {
            if (OpenIdState.isRom("MIUI")) {
                StatusBarHelper.setDarkMode(this, 0, dark);
                result = true;
            } else if (OpenIdState.isRom("FLYME")) {
                StatusBarHelper.setDarkMode(this, 1, dark);
                result = true;
            }
        }


        // 无法切换状态栏深色模式时，用半透明黑色作为状态栏背景
        if (!result && dark) {
            // Reached only when dark icons were requested but no mode applied; a light request on
            // such a device leaves the bar color unchanged.
            getWindow().setStatusBarColor(0x55000000);
        }
    }

}
