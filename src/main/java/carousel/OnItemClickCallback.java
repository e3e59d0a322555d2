package carousel;

import android.view.View;

/**
 * 选择项目点击
 *
 */
public interface OnItemClickCallback {
    /**
     * Receives the clicked item's view and its position.
     */
    void onItemClick(View view, int position);
}
