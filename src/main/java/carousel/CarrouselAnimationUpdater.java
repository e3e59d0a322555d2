/*
 * Copies each animated value into the carousel's animationAngle and refreshes its layout,
 * redrawing it frame by frame.
 */
package carousel;

import android.animation.ValueAnimator;

import com.dalong.carrousellayout.CarrouselLayout;

/**
 * 旋转动画更新回调
 *
 */
public class CarrouselAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CarrouselLayout layout;

    public CarrouselAnimationUpdater(CarrouselLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator producing Float values.
        layout.animationAngle = (float) animation.getAnimatedValue();
        layout.refreshLayout();
    }
}
