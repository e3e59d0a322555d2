/*
 * Wraps a View as a ScrollHeader and answers canScroll by asking the wrapped view, when that view
 * is itself a ScrollHeader.
 */
package nestedscroll;

import android.annotation.SuppressLint;
import android.view.View;

import api.ScrollHeader;
import component.ComponentWrapper;

@SuppressLint("ViewConstructor")
public class ScrollHeaderView extends ComponentWrapper implements ScrollHeader {

    public ScrollHeaderView(View wrapped) {
        super(wrapped);
    }

    @Override
    public boolean canScroll(boolean top) {
        return mWrappedInternal instanceof ScrollHeader && ((ScrollHeader) mWrappedInternal).canScroll(top);
    }
}
