/*
 * Lazily created singleton that holds the typefaces used by the custom text views. initTtf loads
 * them from the application's assets and must run before the getters return anything but null. The
 * views check for null and keep their default face until then. Nothing here reloads or clears the
 * fonts afterwards.
 */
package cn.com.velsalia.app.widget.ttf;

import android.content.Context;
import android.graphics.Typeface;

import com.fz.lic.baselibrary.base.StarterApp;

public class TtfUtil {

    private Context mContext;

    //加粗
    private Typeface tfBold;

    //极细
    private Typeface tfExtraLight;

    //重字
    private Typeface tfHeavy;

    //清晰
    private Typeface tfLight;

    //中等
    private Typeface tfMedium;

    //通俗
    private Typeface tfNormal;

    //常规
    private Typeface tfRegular;

    /**
     * The holder class is initialised on the first call, creating the single instance then.
     */
    public static synchronized TtfUtil get() {
        return TtfUtil.SingletonHolder.INSTANCE;
    }

    public Typeface getTfBold() {
        return tfBold;
    }

    public Typeface getTfExtraLight() {
        return tfExtraLight;
    }

    public Typeface getTfHeavy() {
        return tfHeavy;
    }

    public Typeface getTfLight() {
        return tfLight;
    }

    public Typeface getTfMedium() {
        return tfMedium;
    }

    public Typeface getTfNormal() {
        return tfNormal;
    }

    public Typeface getTfRegular() {
        return tfRegular;
    }

    /**
     * 从assets加载字体文件
     */
    public void initTtf() {
        // Each face is read through the application instance's asset manager, so the application
        // object must exist when this runs.
        tfBold = Typeface.createFromAsset(StarterApp.getInstance().getAssets(), "ali-PuHuiTi-Bold.ttf");

        tfLight = Typeface.createFromAsset(StarterApp.getInstance().getAssets(), "ali-PuHuiTi-Light.ttf");

        tfHeavy = Typeface.createFromAsset(StarterApp.getInstance().getAssets(), "ali-PuHuiTi-Heavy.ttf");

        tfMedium = Typeface.createFromAsset(StarterApp.getInstance().getAssets(), "ali-PuHuiTi-Medium.ttf");

        tfRegular = Typeface.createFromAsset(StarterApp.getInstance().getAssets(), "ali-PuHuiTi-Regular.ttf");

        tfExtraLight = Typeface.createFromAsset(StarterApp.getInstance().getAssets(), "SourceHanSansCN-Normal.otf");


        tfNormal = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        // This replaces the previous assignment, so tfNormal ends up as the default typeface in
        // bold.
        tfNormal = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        Typeface.create("sans-serif-medium", Typeface.NORMAL);

    }

    /**
     * Its static field is created only when get first touches INSTANCE.
     */
    public static class SingletonHolder {
        private static final TtfUtil INSTANCE = new TtfUtil();

        private SingletonHolder() {
        }
    }


}
