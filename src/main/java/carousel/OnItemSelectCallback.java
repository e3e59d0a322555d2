package carousel;

import android.view.View;

/**
 * 选择选项项目
 *
 */
public interface OnItemSelectCallback {
    /**
     * Receives the selected item's view and its position.
     */
    void onItemSelected(View view, int position);
}
