/*
 * Key listener that forwards each key event to a static handler on the password view it was built
 * with. The constructor used sets kind, 0 for PasswordView and 1 for YoungPasswordView, and onKey
 * returns that handler's result.
 */
package app.widget;

import android.view.KeyEvent;
import android.view.View;

import cn.com.velsalia.app.widget.PasswordView;
import cn.com.velsalia.app.widget.YoungPasswordView;

public final class PasswordKeyListener implements View.OnKeyListener
{

    public PasswordKeyListener(PasswordView passwordview)
    {
        kind = 0;
        passwordView = passwordview;
    }

    public PasswordKeyListener(YoungPasswordView youngpasswordview)
    {
        kind = 1;
        passwordView = youngpasswordview;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyevent)
    {
        // kind is final and set only by the two constructors, so the cast always matches the
        // stored view.
        switch (kind)
        {
        case 0:
            return PasswordView.dispatchKey((PasswordView)passwordView, view, i, keyevent);

        default:
            return YoungPasswordView.handleKey((YoungPasswordView)passwordView, view, i, keyevent);
        }
    }

    public final int kind;
    public final Object passwordView;
}
