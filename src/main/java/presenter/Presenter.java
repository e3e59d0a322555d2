/*
 * Holds the attached view and forwards each lifecycle call to an overridable hook. All hooks are
 * empty here, so subclasses choose what to do on create, destroy, save and view changes.
 */
package presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Base of every presenter: it lives longer than the screen it serves, which is attached with
 * takeView and detached with dropView.
 */
public class Presenter<View> {

    @Nullable
    private View view;

    public void onCreate(@Nullable Bundle savedState) {
    }

    public void onDestroy() {
    }

    public void onSave(Bundle state) {
    }

    public void onTakeView(View view) {
    }

    public void onDropView() {
    }

    /**
     * The attached view, or null while none is attached.
     */
    @Nullable
    public View getView() {
        return view;
    }

    public void create(@Nullable Bundle savedState) {
        onCreate(savedState);
    }

    public void destroy() {
        onDestroy();
    }

    public void save(Bundle state) {
        onSave(state);
    }

    public void takeView(View view) {
        // Set before the hook runs, so onTakeView already sees the new view through getView.
        this.view = view;
        onTakeView(view);
    }

    public void dropView() {
        // The hook runs before the field is cleared, so onDropView can still reach the view that
        // is leaving.
        onDropView();
        this.view = null;
    }
}
