// Stand-in for ImageWatcher (byc.imagewatcher): attaches one ImageWatcher over an activity's content and forwards the options.
package byc.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ImageWatcherHelper {
    private final Activity holder;
    private final ImageWatcher.Loader loader;
    private final List<ImageWatcher.OnStateChangedListener> stateListeners = new ArrayList<>();
    private ImageWatcher mImageWatcher;
    private int resErrorImage;
    private ImageWatcher.OnPictureLongPressListener listener;
    private ImageWatcher.IndexProvider indexProvider;
    private ImageWatcher.LoadingUIProvider loadingUIProvider;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.holder = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        if (activity == null) throw new NullPointerException("activity is null");
        if (loader == null) throw new NullPointerException("loader is null");
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setErrorImageRes(int resErrorImage) { this.resErrorImage = resErrorImage; return this; }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) { this.listener = listener; return this; }

    public ImageWatcherHelper addOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        if (listener != null) stateListeners.add(listener);
        return this;
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider ip) { this.indexProvider = ip; return this; }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider lp) { this.loadingUIProvider = lp; return this; }

    public ImageWatcher show(List<Uri> urlList, int initPos) {
        init();
        mImageWatcher.show(urlList, initPos);
        return mImageWatcher;
    }

    public boolean handleBackPressed() { return mImageWatcher != null && mImageWatcher.handleBackPressed(); }

    private void init() {
        if (mImageWatcher == null) {
            mImageWatcher = new ImageWatcher(holder);
            mImageWatcher.setLoader(loader);
            mImageWatcher.setErrorImageRes(resErrorImage);
            mImageWatcher.setOnPictureLongPressListener(listener);
            for (ImageWatcher.OnStateChangedListener l : stateListeners) mImageWatcher.addOnStateChangedListener(l);
            mImageWatcher.setIndexProvider(indexProvider);
            mImageWatcher.setLoadingUIProvider(loadingUIProvider);
        }
        ViewGroup content = holder.getWindow().getDecorView().findViewById(android.R.id.content);
        if (mImageWatcher.getParent() != content) {
            if (mImageWatcher.getParent() != null) ((ViewGroup) mImageWatcher.getParent()).removeView(mImageWatcher);
            content.addView(mImageWatcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
