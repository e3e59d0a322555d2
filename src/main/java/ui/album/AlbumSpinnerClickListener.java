/*
 * On click, sets the height of the spinner's c member to one album item height per entry counted
 * by a, at most six items, and then calls show on it.
 */
package ui.album;

import android.view.View;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.ui.widget.AlbumsSpinner;

public class AlbumSpinnerClickListener implements View.OnClickListener {

    public final AlbumsSpinner mSpinner;

    public AlbumSpinnerClickListener(AlbumsSpinner spinner) {
        mSpinner = spinner;
    }

    @Override
    public void onClick(View view) {
        // Example: with an item height of 100 px, a count of 3 gives 300, a count of 10 is capped
        // at 600, and a count of 0 gives 0.
        int itemHeight = view.getResources().getDimensionPixelSize(R.dimen.album_item_height);
        mSpinner.c.setHeight(mSpinner.a.getCount() > 6 ?
                itemHeight * 6 :
                itemHeight * mSpinner.a.getCount());
        mSpinner.c.show();
    }
}
