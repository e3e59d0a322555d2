/*
 * Clickable span with no click action; it keeps the default link styling but paints a fully
 * transparent background.
 */
package cn.com.velsalia.app.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public  class MyClickableSpan extends ClickableSpan  {

    @Override
    public void onClick(@NonNull View view) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.bgColor=0x00000000;
    }
}
