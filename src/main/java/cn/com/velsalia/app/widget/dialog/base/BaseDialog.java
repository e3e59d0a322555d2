/*
 * Gives the app's dialogs a local base that only passes the context on to the library's BaseDialog
 * and adds no behaviour.
 */
package cn.com.velsalia.app.widget.dialog.base;

import android.content.Context;

/**
 * The app's dialog base: the same contract as the library's BaseDialog (content from
 * onCreateView, setUiBeforShow before each show, mContext).
 */
public abstract class BaseDialog extends com.fz.lic.baselibrary.base.dialog.BaseDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
