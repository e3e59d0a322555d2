/*
 * Plain HttpURLConnection calls to the local server replacement that stand in for a second device,
 * outside the app's own HTTP stack. The file also has the helper tests use to wait until Home's
 * start-up version check has produced its dialog.
 */
package cn.com.velsalia.app;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import androidx.fragment.app.Fragment;

import appserver.AppServer;
import cn.com.velsalia.app.main.version.VersionCheckDialogFragment;

import static org.junit.Assert.assertEquals;

/** Calls another device makes straight to the server (another phone of the same user, or a payment page). */
public class StartSteps {

    /** The same account signs in on another phone. */
    public static void loginFromOtherDevice(String phone) throws Exception {
        // Requests an SMS code, then signs in with the code read back from the server replacement,
        // giving this phone a new access token from a second device.
        post("v1/tp/sms_codes", "{\"phone_number\":\"" + phone + "\",\"sms_type\":1}", null);
        post("v1/access_tokens", "{\"auth_type\":1,\"phone_number\":\"" + phone + "\",\"sms_code\":\"" + AppServer.smsCode(phone) + "\"}", null);
    }

    /** POSTs JSON from another device, with the given access token if any; returns the answer's data. */
    public static JsonObject post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // A device id unlike the app's lets the server tell the two devices apart.
        c.setRequestProperty("x-api-device-id", "other-device");
        if (token != null) c.setRequestProperty("x-api-authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the calling test here, before the body is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            // Parses the whole body as a JSON object and returns only its data member.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Waits for Home's version check to answer (the first step of its start-up chain) and returns its dialog. */
    public static VersionCheckDialogFragment updateDialog(HomeActivity home) {
        // Polls until a live dialog exists, then looks it up again to return it.
        AppTestCase.waitFor(() -> find(home) != null);
        return find(home);
    }

    private static VersionCheckDialogFragment find(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // A dialog being removed, or one whose btn_notUpdate field is still null, is skipped,
            // so only a dialog with that button bound counts.
            if (f instanceof VersionCheckDialogFragment && !f.isRemoving() && ((VersionCheckDialogFragment) f).btn_notUpdate != null) return (VersionCheckDialogFragment) f;
        }
        return null;
    }
}
