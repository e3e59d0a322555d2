// Stand-in for ImageWatcher (byc.imagewatcher): a full-screen pager over the given images. Pages are filled through the
// Loader, tap closes, long press and page/state changes go to the listeners, index and loading views come from providers.
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    public interface IndexProvider {
        View initialView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }

    private final ViewPager pager;
    private final List<Uri> data = new ArrayList<>();
    private final List<OnStateChangedListener> stateListeners = new ArrayList<>();
    private Loader loader;
    private int errorImageRes;
    private OnPictureLongPressListener longPressListener;
    private IndexProvider indexProvider;
    private View indexView;
    private LoadingUIProvider loadingUIProvider;
    private boolean showing;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indexProvider != null) indexProvider.onPageChanged(ImageWatcher.this, position, data);
            }
        });
        setVisibility(GONE);
    }

    public void setLoader(Loader loader) { this.loader = loader; }

    public void setErrorImageRes(int resErrorImage) { this.errorImageRes = resErrorImage; }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) { this.longPressListener = listener; }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        if (!stateListeners.contains(listener)) stateListeners.add(listener);
    }

    public void setIndexProvider(IndexProvider provider) {
        if (indexView != null) removeView(indexView);
        indexProvider = provider;
        indexView = provider == null ? null : provider.initialView(getContext());
        if (indexView != null) addView(indexView);
    }

    public void setLoadingUIProvider(LoadingUIProvider provider) { this.loadingUIProvider = provider; }

    public boolean isShowing() { return showing; }

    public int getCurrentPosition() { return pager.getCurrentItem(); }

    public Uri getDisplayingUri() {
        int pos = pager.getCurrentItem();
        return pos >= 0 && pos < data.size() ? data.get(pos) : null;
    }

    /**
     * Shows the pages at once with no opening animation, unlike the library's ImageWatcher, which
     * animates the image open from the clicked thumbnail.
     */
    public void show(List<Uri> urlList, int initPos) {
        if (urlList == null || urlList.isEmpty()) return;
        data.clear();
        data.addAll(urlList);
        int pos = Math.max(0, Math.min(initPos, data.size() - 1));
        pager.setAdapter(new Adapter());
        pager.setCurrentItem(pos, false);
        showing = true;
        setVisibility(VISIBLE);
        bringToFront();
        if (indexProvider != null) indexProvider.onPageChanged(this, pos, data);
        notifyState(STATE_ENTER_DISPLAYING);
    }

    /** Closes the viewer; returns false when it was not showing. */
    public boolean handleBackPressed() {
        if (!showing) return false;
        showing = false;
        setVisibility(GONE);
        notifyState(STATE_EXIT_HIDING);
        return true;
    }

    /**
     * Each listener gets a single onStateChangeUpdate with animatedValue 1 and a null clicked
     * view, then onStateChanged; the library instead sends a run of updates as its enter or exit
     * animation plays.
     */
    private void notifyState(int tag) {
        int pos = pager.getCurrentItem();
        Uri uri = getDisplayingUri();
        for (OnStateChangedListener l : new ArrayList<>(stateListeners)) {
            l.onStateChangeUpdate(this, null, pos, uri, 1f, tag);
            l.onStateChanged(this, pos, uri, tag);
        }
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() { return data.size(); }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            FrameLayout page = new FrameLayout(getContext());
            // Each page is a plain ImageView fitted to the screen, with none of the library's
            // pinch or double-tap zoom and drag-to-close gestures; only a tap closes.
            final ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final View loading = loadingUIProvider == null ? null : loadingUIProvider.initialView(getContext());
            if (loading != null) {
                if (loading.getLayoutParams() == null) loading.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
                loading.setVisibility(GONE);
                page.addView(loading);
            }
            final Uri uri = data.get(position);
            image.setOnClickListener(v -> handleBackPressed());
            image.setOnLongClickListener(v -> {
                if (longPressListener != null) longPressListener.onPictureLongPress(image, uri, position);
                return true;
            });
            container.addView(page);
            if (loader != null) {
                loader.load(getContext(), uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        if (loading != null) loadingUIProvider.stop(loading);
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        if (loading != null) loadingUIProvider.start(loading);
                        if (placeholder != null) image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (loading != null) loadingUIProvider.stop(loading);
                        if (errorDrawable != null) image.setImageDrawable(errorDrawable);
                        else if (errorImageRes != 0) image.setImageResource(errorImageRes);
                    }
                });
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
