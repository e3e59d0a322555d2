/*
 * Bound to one carousel item, forwards a click to the carousel's item-click callback with that
 * item's view and position.
 */
package carousel;

import android.view.View;

import com.dalong.carrousellayout.CarrouselLayout;

/**
 * 选择项点击回调
 *
 */
public class CarrouselItemClickListener implements View.OnClickListener {
    public final CarrouselLayout carrousel;
    public final View itemView;
    public final int position;

    public CarrouselItemClickListener(CarrouselLayout carrousel, View itemView, int position) {
        this.carrousel = carrousel;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at click time, so one set after binding is used; with none set the
        // click is ignored.
        OnItemClickCallback callback = carrousel.onItemClickCallback;
        if (callback != null) {
            callback.onItemClick(itemView, position);
        }
    }
}
