// Stand-in for the refresh-layout kernel's wrapper of a plain view used as header or footer.
package component;

import android.view.View;
import android.widget.RelativeLayout;

public class ComponentWrapper extends RelativeLayout {
    protected View mWrappedInternal;

    public ComponentWrapper(View wrapped) {
        super(wrapped.getContext());
        mWrappedInternal = wrapped;
    }
}
