/*
 * Registers a listener for NIM custom notifications and reads the "operation" field from each
 * notification's JSON content. The switch has a case for the verify-result operation and a
 * default, and neither takes any action yet. Content that isn't valid JSON is caught and its stack
 * trace printed.
 */
package cn.com.velsalia.app.main.im;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyUtils {


    public static void initImNotify() {
        // The true argument registers the observer rather than removing it.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification customNotification) {

                try {
                    JSONObject jsonObject = new JSONObject(customNotification.getContent());
                    // optString gives an empty string when "operation" is missing, so the switch
                    // never gets null and falls to default.
                    String operation = jsonObject.optString("operation");
                    switch (operation) {
                        case APPLY_VERIFY_GOD_RESULT: {
                            break;
                        }
                        default:
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, true);
    }

    /**
     * It must be a compile-time constant to serve as the case label above.
     */
    private static final String APPLY_VERIFY_GOD_RESULT = "apply_verify_god_result";

}
