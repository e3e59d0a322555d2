/*
 * Presenter bound to VersionCheckDialogFragment that adds nothing beyond the base event fragment's
 * onCreate.
 */
package cn.com.velsalia.app.main.version;

import android.os.Bundle;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;

public class VersionCheckPresenter extends BaseEventFragment<VersionCheckDialogFragment> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
