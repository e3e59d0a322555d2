/*
 * Keeps a Context, a Handler and the dialog field for one owner; DialogImpl is an inner class, so
 * each instance holds a reference to an enclosing DialogOwner.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

/**
 * Holds the dialog that ShowDialogTask shows once, and the handler told 10 s after it shows.
 */
public class DialogOwner {
    public Context context;
    public Handler handler;
    public DialogImpl dialog;

    public DialogOwner(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public class DialogImpl extends Dialog {
        public DialogImpl(Context context) {
            super(context);
        }
    }
}
