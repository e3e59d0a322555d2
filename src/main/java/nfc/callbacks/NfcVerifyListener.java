/*
 * Handles the outcome of an NFC verification for NfcReadActivity. Every callback first asks
 * FaceSdkConfig.isIntercepted with bizId, "nfcVerify" and the milliseconds since startTime;
 * startTime 1000 and now 4500 give 3500. When that returns true, the activity is left untouched.
 * Failures are recorded with RecordService at level 4 and results at level 2. onSuccess records
 * only when not intercepted, while the others record before the check.
 */
package nfc.callbacks;

import com.dtf.face.log.RecordService;
import com.dtf.face.nfc.ui.NfcReadActivity;

import app.face.capture.FaceSdkConfig;
import verify.ValidateCallback;

public class NfcVerifyListener implements ValidateCallback {
    public final NfcReadActivity activity;
    public final String bizId;
    public final long startTime;

    public NfcVerifyListener(NfcReadActivity activity, String bizId, long startTime) {
        this.activity = activity;
        this.bizId = bizId;
        this.startTime = startTime;
    }

    @Override
    public void onError(String retType, String retMessage) {
        RecordService.getInstance().recordEvent(4, "netVerifyRes", "status", "fail", "msg", "Nfc onError, code=" + retType + " errMsg=" + retMessage);
        if (!FaceSdkConfig.getInstance().isIntercepted(this.bizId, "nfcVerify", System.currentTimeMillis() - this.startTime)) {
            // Only "Z1028" is passed through unchanged; any other retType, null included, is
            // reported as "Z1027".
            if ("Z1028".equals(retType)) {
                this.activity.t("Z1028");
                this.activity.setResult(-1);
                this.activity.finish();
            } else {
                this.activity.t("Z1027");
                this.activity.setResult(-1);
                this.activity.finish();
            }
        }
    }

    @Override
    public void onValidateFail(String subContent, String subMsg, String rawContent) {
        RecordService.getInstance().recordEvent(2, "netVerifyRes", "status", "success", "verify", "false", "msg", "Nfc onValidateFail, retCodeSub=" + subContent + " retMessageSub=" + subMsg + " srvRes=" + rawContent);
        if (!FaceSdkConfig.getInstance().isIntercepted(this.bizId, "nfcVerify", System.currentTimeMillis() - this.startTime)) {
            // The sub-result code is prefixed, so subContent "X" reaches m as "VerifyError|X";
            // subMsg and rawContent are only logged.
            this.activity.m("VerifyError|" + subContent);
        }
    }

    @Override
    public void onSuccess() {
        if (!FaceSdkConfig.getInstance().isIntercepted(this.bizId, "nfcVerify", System.currentTimeMillis() - this.startTime)) {
            RecordService.getInstance().recordEvent(2, "netVerifyRes", "status", "success", "verify", "success");
            this.activity.t("Z5120");
            this.activity.setResult(-1);
            this.activity.finish();
        }
    }

    @Override
    public void onServerError(String code, String msg) {
        RecordService.getInstance().recordEvent(4, "netVerifyRes", "status", "fail", "msg", "Server Internal onError, code=" + code + " errMsg=" + msg);
        if (!FaceSdkConfig.getInstance().isIntercepted(this.bizId, "nfcVerify", System.currentTimeMillis() - this.startTime)) {
            // The server's code is handed to t unchanged before the activity finishes with result
            // -1.
            this.activity.t(code);
            this.activity.setResult(-1);
            this.activity.finish();
        }
    }

    @Override
    public void onNextVerify(int verifyType, String extras) {
        if (!FaceSdkConfig.getInstance().isIntercepted(this.bizId, "nfcVerify", System.currentTimeMillis() - this.startTime)) {
            // Only verifyType is forwarded, as its decimal string, so 3 becomes "3"; extras is not
            // used.
            this.activity.m("" + verifyType);
        }
    }
}
