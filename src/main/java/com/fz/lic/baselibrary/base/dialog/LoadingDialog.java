/*
 * Holds a public enabled switch that starts true, built from a context.
 */
package com.fz.lic.baselibrary.base.dialog;

import android.content.Context;

public class LoadingDialog {

    public boolean enabled = true;

    public LoadingDialog(Context context) {
    }
}
