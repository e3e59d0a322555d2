/*
 * Tracks two panel states, the soft keyboard and the emoji panel, and pushes each change to
 * registered listeners. The keyboard state is inferred from global layout passes while the view is
 * attached. Callers set the emoji state through showEmojiLayout and hideEmojiLayout. Both paths
 * end in notifyChange, which reports the height of the visible panel, and a keyboard that opens
 * turns the emoji flag off.
 */
package cn.com.velsalia.app.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the screens with a text input and an emoji panel. It watches the soft keyboard through
 * the window's visible frame and keeps the emoji panel state, and tells its listeners whenever
 * either changes: (emoji panel shown, keyboard shown, height of the one shown).
 */
public class RSoftInputLayout2 extends FrameLayout {

    public interface OnEmojiLayoutChangeListener {
        void onEmojiLayoutChange(boolean isEmojiShow, boolean isKeyboardShow, int height);
    }

    /**
     * Listeners are kept in insertion order, and the same listener is never stored twice.
     */
    private final List<OnEmojiLayoutChangeListener> listeners = new ArrayList<>();
    /**
     * Reused on every layout pass instead of allocating a new Rect each time.
     */
    private final Rect visibleFrame = new Rect();
    private boolean keyboardShow;
    private int keyboardHeight;
    private boolean emojiShow;
    private int emojiHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View root = getRootView();
            root.getWindowVisibleDisplayFrame(visibleFrame);
            // Keyboard height is the part of the root view below the visible frame. For a 2000 px
            // root whose frame ends at 1200, it is 800, above the 400 threshold, so the keyboard
            // counts as shown.
            int height = root.getHeight() - visibleFrame.bottom;
            // Less than a fifth of the screen is the navigation bar, not a keyboard.
            boolean show = height > root.getHeight() / 5;
            // Notifies only when visibility flips or the keyboard resizes while open, because
            // global layout fires often and usually with nothing changed.
            if (show != keyboardShow || (show && height != keyboardHeight)) {
                keyboardShow = show;
                // On hide the last height is kept, so showEmojiLayout(0) can size the panel like
                // the keyboard that just closed.
                keyboardHeight = show ? height : keyboardHeight;
                if (show) {
                    // An opening keyboard clears the emoji flag, so listeners see the panel as
                    // closed.
                    emojiShow = false;
                }
                notifyChange();
            }
        }
    };

    public RSoftInputLayout2(Context context) {
        super(context);
    }

    public RSoftInputLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RSoftInputLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnEmojiLayoutChangeListener(OnEmojiLayoutChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Marks the emoji panel shown with the given height (the keyboard's last height if 0).
     */
    public void showEmojiLayout(int height) {
        emojiShow = true;
        // If the keyboard has never opened, keyboardHeight is still 0, so the panel is reported
        // with height 0.
        emojiHeight = height > 0 ? height : keyboardHeight;
        notifyChange();
    }

    public void hideEmojiLayout() {
        // Listeners are skipped when the panel is already hidden.
        if (emojiShow) {
            emojiShow = false;
            notifyChange();
        }
    }

    public boolean isEmojiShow() {
        return emojiShow;
    }

    public boolean isKeyboardShow() {
        return keyboardShow;
    }

    private void notifyChange() {
        // The emoji height wins when both flags are set, and 0 means neither panel is open.
        int height = emojiShow ? emojiHeight : (keyboardShow ? keyboardHeight : 0);
        // Iterates over a copy, so a listener may register another listener during the callback
        // without a ConcurrentModificationException.
        for (OnEmojiLayoutChangeListener listener : new ArrayList<>(listeners)) {
            listener.onEmojiLayoutChange(emojiShow, keyboardShow, height);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so keyboard tracking runs only while
        // the view is attached.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
