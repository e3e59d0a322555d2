/*
 * Turns NFC reader mode on and off for an activity, logging any exception to RecordService instead
 * of throwing it.
 */
package nfc;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;

import com.dtf.face.log.RecordService;

public class NfcHelper
{
    public static void disableReaderMode(final Activity activity, final NfcAdapter nfcAdapter) {
        // A null adapter, as returned when enabling fails, makes this a no-op.
        if (nfcAdapter != null) {
            try {
                nfcAdapter.disableReaderMode(activity);
            }
            catch (Exception e) {
                RecordService.getInstance().recordEvent(4, "DTFNfcManagerError", Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Returns the adapter it enabled, or null when the device has none or enabling throws. Callers
     * keep this result for disableReaderMode, which accepts null.
     */
    public static NfcAdapter enableReaderMode(final Activity activity, final NfcAdapter.ReaderCallback readerCallback) {
        try {
            final NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
            if (nfcAdapter == null) {
                return null;
            }
            final Bundle bundle = new Bundle();
            bundle.putInt("presence", 300);
            nfcAdapter.enableReaderMode(activity, readerCallback, 31, bundle);
            return nfcAdapter;
        }
        catch (Exception e) {
            RecordService.getInstance().recordEvent(4, "DTFNfcManagerError", Log.getStackTraceString(e));
            return null;
        }
    }
}
