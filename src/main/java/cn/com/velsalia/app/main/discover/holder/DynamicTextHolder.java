/*
 * Text-only feed holder that adds nothing to the shared views it inherits.
 */
package cn.com.velsalia.app.main.discover.holder;

import android.view.View;

import androidx.annotation.NonNull;

public class DynamicTextHolder extends DynamicHolder {

    public DynamicTextHolder(@NonNull View view) {
        super(view);
    }

}
