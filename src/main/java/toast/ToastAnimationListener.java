/*
 * Listens to a ToastView's hide animation. When the fade ends, it hides the container and then
 * notifies the optional callback.
 */
package toast;

import android.view.View;
import android.view.animation.Animation;

public class ToastAnimationListener implements Animation.AnimationListener {
    public final ToastView toast;
    public final ToastView.ToastCallback callback;

    public ToastAnimationListener(ToastView toast, ToastView.ToastCallback callback) {
        this.toast = toast;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The animating flag is cleared as the fade-out starts, which lets ToastUtil begin the
        // next show.
        toast.animating = false;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        toast.container.setVisibility(View.GONE);
        if (callback != null) {
            callback.onHidden();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
