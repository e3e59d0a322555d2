/*
 * Base for dialogs without a title bar whose content view comes from the subclass. onCreate builds
 * the content once through onCreateView. onStart calls setUiBeforShow on every show, so values
 * that change per show belong there.
 */
package com.fz.lic.baselibrary.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Dialog base: the subclass builds its content in onCreateView and finishes it in setUiBeforShow,
 * which runs each time before the dialog shows.
 */
public abstract class BaseDialog extends Dialog {

    public Context mContext;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(onCreateView());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the content view's own background and shape
            // form the visible edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
    }
}
