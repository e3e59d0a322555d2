/*
 * Hides a0 on NfcReadActivity and, for an unverified result, ends the activity or calls its s
 * method. Nothing happens when a0 is null or not visible, so a second run right after the first
 * does nothing.
 */
package nfc.callbacks;

import android.view.View;

import com.dtf.face.nfc.ui.NfcReadActivity;

public class NfcFinishTask implements Runnable {
    public final NfcReadActivity activity;
    public final boolean verified;
    public final int resultCode;

    public NfcFinishTask(NfcReadActivity activity, boolean verified, int resultCode) {
        this.activity = activity;
        this.verified = verified;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        if (activity.a0 != null && activity.a0.getVisibility() == View.VISIBLE) {
            activity.a0.setVisibility(View.INVISIBLE);
            if (!verified) {
                // Code -53001 ends the activity. In "manual" mode no result is set; otherwise
                // "Z3005" goes to t and the result is -1.
                if (resultCode == -53001) {
                    if (activity.f0.equals("manual")) {
                        activity.finish();
                    } else {
                        activity.t("Z3005");
                        activity.setResult(-1);
                        activity.finish();
                    }
                } else {
                    activity.s();
                }
            }
        }
    }
}
