/*
 * Handles the cancel and confirm callbacks of a CommAlertOverlay on NfcReadActivity. Cancel passes
 * "Z3002" to t, sets result -1 (Activity.RESULT_OK) and finishes. Confirm enables l0 and the
 * close_nfc_btn view, then opens the system NFC settings screen.
 */
package nfc.callbacks;

import android.content.Intent;
import android.widget.FrameLayout;

import com.dtf.face.nfc.R;
import com.dtf.face.nfc.ui.NfcReadActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

public class NfcAlertListener implements CommAlertOverlay.CommAlertOverlayListener {
    public final NfcReadActivity activity;

    public NfcAlertListener(NfcReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.t("Z3002");
        this.activity.setResult(-1);
        this.activity.finish();
    }

    @Override
    public void onConfirm() {
        this.activity.l0.setEnabled(true);
        // close_nfc_btn is looked up only while m0 is null and is cached in m0; if it is not
        // found, the enable step is skipped.
        if (this.activity.m0 == null) {
            this.activity.m0 = (FrameLayout) this.activity.findViewById(R.id.close_nfc_btn);
        }
        this.activity.m0 = this.activity.m0;
        if (this.activity.m0 != null) {
            this.activity.m0.setEnabled(true);
        }
        this.activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
    }
}
