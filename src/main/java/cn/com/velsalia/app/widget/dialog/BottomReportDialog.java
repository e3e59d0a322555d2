/*
 * Reuses the save-photo sheet's click wiring with the report layout and points its action at
 * tv_report.
 */
package cn.com.velsalia.app.widget.dialog;

import cn.com.velsalia.app.R;

/**
 * Bottom sheet offering to report the user: the save-photo sheet with the report layout.
 */
public class BottomReportDialog extends BottomSavePhotoDialog {

    @Override
    protected int getActionId() {
        return R.id.tv_report;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_report;
    }

    public interface PhotoListener extends BottomSavePhotoDialog.PhotoListener {
        void onReport();

        /**
         * Routes the parent's onSave to onReport, so a report listener only implements onReport
         * and onCancel.
         */
        @Override
        default void onSave() {
            onReport();
        }
    }
}
