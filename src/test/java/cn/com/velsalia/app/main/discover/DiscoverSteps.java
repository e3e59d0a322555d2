package cn.com.velsalia.app.main.discover;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.net.URL;

import app.net.HttpClientHolder;
import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;

/** Shared steps of the Discover, report and mine tests: calls to the server as the signed-in user, dialogs. */
public final class DiscoverSteps {
    private DiscoverSteps() {}

    /** Calls the server replacement with the signed-in user's token; returns "data" of the reply, or the error object. */
    public static JsonObject api(String method, String path, String body) {
        return apiAs(HttpClientHolder.getInstance().token, method, path, body);
    }

    /** As {@link #api} with the given token (null: none). */
    public static JsonObject apiAs(String token, String method, String path, String body) {
        JsonObject o = AppTestCase.serverCall(token, method, path, body, false);
        return o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : o;
    }

    /** Registers another user straight on the server (no screens); returns its login reply (access_token, user.user_id). */
    public static JsonObject otherUser(String phone) {
        apiAs(null, "POST", "v1/tp/sms_codes", "{\"phone_number\":\"" + phone + "\",\"sms_type\":1}");
        return apiAs(null, "POST", "v1/access_tokens", "{\"auth_type\":1,\"phone_number\":\"" + phone + "\",\"sms_code\":\"" + AppServer.smsCode(phone) + "\"}");
    }

    /** Another user (made on the server) posts a text moment; returns {user id, moment id}. */
    public static long[] othersMoment(String phone, String text) {
        JsonObject u = otherUser(phone);
        long id = apiAs(u.get("access_token").getAsString(), "POST", "v1/moments",
                "{\"moment_type\":\"text\",\"moment_content\":{\"content\":\"" + text + "\",\"media_urls\":[]}}").get("moment_id").getAsLong();
        return new long[]{u.getAsJsonObject("user").get("user_id").getAsLong(), id};
    }

    /** Posts a text moment as the signed-in user; returns its id. */
    public static long postMoment(String text) {
        return api("POST", "v1/moments", "{\"moment_type\":\"text\",\"moment_content\":{\"content\":\"" + text + "\",\"media_urls\":[]}}")
                .get("moment_id").getAsLong();
    }

    /** The view of the shown dialog fragment of the given type in the manager (or a child manager of its fragments). */
    public static View dialogView(FragmentManager fm, Class<? extends DialogFragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing())
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            View v = f.isAdded() ? dialogView(f.getChildFragmentManager(), type) : null;
            if (v != null) return v;
        }
        return null;
    }

    /** A list the server replacement keeps but serves no route for (e.g. "reports", "feedbacks"). */
    @SuppressWarnings("unchecked")
    public static java.util.List<JsonObject> serverList(String name) {
        try {
            java.lang.reflect.Field api = AppServer.class.getDeclaredField("api");
            api.setAccessible(true);
            Object o = api.get(null);
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (java.util.List<JsonObject>) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** HTTP status of a file on the storage host, by the path the app sent. */
    public static int stored(String path) {
        try {
            return ((HttpURLConnection) new URL(AppServer.baseUrl() + "oss" + path).openConnection()).getResponseCode();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A PNG of the given size put on the storage host as the signed-in user's upload; returns its path as the app sends it. */
    public static String storedPng(int width, int height) {
        JsonObject t = api("POST", "v1/tp/oss_upload_tokens", "{\"filename\":\"pic.png\",\"file_type\":20}");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        okhttp3.RequestBody form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("key", t.get("object_name").getAsString())
                .addFormDataPart("policy", t.get("policy").getAsString())
                .addFormDataPart("x-oss-signature", t.get("signature").getAsString())
                .addFormDataPart("x-oss-date", t.get("oss_date").getAsString())
                .addFormDataPart("file", "pic.png", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), png.toByteArray()))
                .build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(AppServer.baseUrl() + "oss").post(form).build()).execute()) {
            if (!r.isSuccessful()) throw new AssertionError("upload: " + r.code());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return "/" + t.get("object_name").getAsString();
    }

    /** The content of a file on the storage host, by the path the app sent. */
    public static byte[] storedBytes(String path) {
        try (java.io.InputStream in = new URL(AppServer.baseUrl() + "oss" + path).openStream()) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
