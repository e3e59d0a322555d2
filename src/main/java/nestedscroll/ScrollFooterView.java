/*
 * Wraps an existing View so it can be used where a ScrollFooter is expected; it adds no members
 * beyond the ComponentWrapper constructor.
 */
package nestedscroll;

import android.annotation.SuppressLint;
import android.view.View;

import api.ScrollFooter;
import component.ComponentWrapper;

@SuppressLint("ViewConstructor")
public class ScrollFooterView extends ComponentWrapper implements ScrollFooter {

    public ScrollFooterView(View wrapped) {
        super(wrapped);
    }
}
