/*
 * Consumes the back key in a dialog so it cannot dismiss it; every other key passes through
 * unhandled.
 */
package app.ui2;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface listener, int param, KeyEvent event) {
        return (param == KeyEvent.KEYCODE_BACK);
    }
}
