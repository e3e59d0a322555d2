/*
 * Gathers several unrelated callbacks in one class, and the type given to the constructor picks
 * the behaviour of the methods that switch on it. readOaid reads a device identifier from one of
 * several system content providers or reflective helpers, and convert picks AES encryption or
 * decryption. Static helpers read and write encrypted SharedPreferences values under one
 * class-wide lock, and they throw null-check exceptions whose stack traces are trimmed to start at
 * the caller. The image loaders pass requests to Glide. The face-verification callbacks read the
 * FaceSdkConfig singleton and write captured images and OCR text into the shared
 * FaceCaptureSession result holder.
 */
package app.face;

import com.zhihu.matisse.engine.ImageEngine;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.dtf.face.WorkState;
import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.ui.ToygerPortActivity;
import com.dtf.face.verify.IOcrResultCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;

import okhttp3.d_2;

import album.AlbumImageLoader;
import app.face.capture.FaceCaptureSession;
import app.face.capture.FaceSdkConfig;
import codec.AesCodec;
import crypto.CryptoUtil;
import identifier.ReflectIdHelper;
import app.text3.MeizuCachedId;
import app.text3.MeizuIdClient;
import app.text3.ValueData;
import app.core.OaidReader;
import request.CanonicalRequestBuilder;
import vivo.VivoIdHelper;
import vivo.VivoIdObserver;

/**
 * Methods that switch on type read it from the final field set once in the constructor; the
 * remaining interface methods ignore it.
 */
public class OaidFaceAdapter implements d_2, OaidReader, IOcrResultCallback, ImageEngine, AlbumImageLoader {
    /**
     * Selects the branch in convert (6 encrypts, anything else decrypts) and in readOaid (2, 3, 4,
     * 5, 10, 11 and 12 read identifiers, other values return null).
     */
    public final int type;

    public OaidFaceAdapter(int type) {
        this.type = type;
    }

    /**
     * Returns the decrypted value stored under name in the SharedPreferences file str. It returns
     * null when the context is null, either name is empty, nothing is stored, or reading or
     * decrypting throws.
     */
    public static String readEncryptedString(Context context, String str, String name) {
        // Uses the same class-wide lock as writeEncryptedString, so these two methods never run at
        // the same time on different threads.
        synchronized (OaidFaceAdapter.class) {
            if (context == null || DeviceUtil.isEmpty(str) || DeviceUtil.isEmpty(name)) {
                return null;
            }
            try {
                // A missing key yields the empty default string, which the next check turns into
                // null.
                String string = context.getSharedPreferences(str, 0).getString(name, "");
                if (DeviceUtil.isEmpty(string)) {
                    return null;
                }
                // Both directions use CryptoUtil.key(), so a value written by writeEncryptedString
                // is decrypted here with the same key.
                return CryptoUtil.decrypt(CryptoUtil.key(), string);
            } catch (Throwable ignored) {
                return null;
            }
        }
    }

    /**
     * Encrypts value and stores it as the single entry name in the preferences file str. Empty
     * names or a null context do nothing, and any exception from encrypting or writing is
     * swallowed, so the caller gets no sign of a failed write.
     */
    public static void writeEncryptedString(Context context, String str, String name, String value) {
        synchronized (OaidFaceAdapter.class) {
            if (DeviceUtil.isEmpty(str) || DeviceUtil.isEmpty(name) || context == null) {
                return;
            }
            try {
                String encrypted = CryptoUtil.encrypt(CryptoUtil.key(), value);
                HashMap<String, String> map = new HashMap<>();
                map.put(name, encrypted);
                PrefsWriter.write(context, str, map);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Throws IllegalStateException with the message "<name> must not be null" when value is null;
     * the trace is trimmed so it starts at the caller.
     */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            IllegalStateException ex = new IllegalStateException(name + " must not be null");
            trimStackTrace(ex, OaidFaceAdapter.class.getName());
            throw ex;
        }
    }

    /**
     * Always throws; the frames of this class are removed from the trace first, as in the other
     * throw helpers.
     */
    public static void throwNpe() {
        KotlinNullPointerException ex = new KotlinNullPointerException();
        trimStackTrace(ex, OaidFaceAdapter.class.getName());
        throw ex;
    }

    /**
     * Three-way comparison returning -1, 0 or 1, e.g. compare(3, 7) is -1 and compare(7, 3) is 1.
     * Unlike subtraction, it cannot overflow for extreme pairs such as Integer.MIN_VALUE and 1.
     */
    public static int compare(int i, int i3) {
        return (i < i3) ? -1 : ((i == i3) ? 0 : 1);
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
     * obj.equals(obj2) decides.
     */
    public static boolean areEqual(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    /**
     * Mutates and returns the same throwable. Example: frames [helper, OaidFaceAdapter.x, Other.z,
     * OaidFaceAdapter.y, caller] give lastIndex 3 and keep only [caller], so the Other.z frame
     * between two matches is dropped as well; if no frame matches, lastIndex stays -1 and the
     * whole trace is kept.
     */
    public static <T extends Throwable> T trimStackTrace(T throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        // Drop every frame up to and including the last one belonging to className
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        // When the final frame belongs to className, lastIndex + 1 equals length and the resulting
        // trace is empty.
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return throwable;
    }

    /**
     * Always throws IllegalArgumentException naming paramName and the method found at index 3 of
     * the current thread's stack, so the method named in the message depends on the call depth
     * from which this is invoked.
     */
    public static void throwParamNull(String paramName) {
        StackTraceElement element = Thread.currentThread().getStackTrace()[3];
        String className = element.getClassName();
        String methodName = element.getMethodName();
        IllegalArgumentException ex = new IllegalArgumentException(
                CanonicalRequestBuilder.newBuilder("Parameter specified as non-null is null: method ",
                        className, ".", methodName, ", parameter ").append(paramName).toString());
        trimStackTrace(ex, OaidFaceAdapter.class.getName());
        throw ex;
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the property, with this class's
     * frames trimmed from the trace.
     */
    public static void throwUninitialized(String propertyName) {
        String message = "lateinit property " + propertyName + " has not been initialized";
        UninitializedPropertyAccessException ex = new UninitializedPropertyAccessException(message);
        trimStackTrace(ex, OaidFaceAdapter.class.getName());
        throw ex;
    }

    /**
     * Type 6 encrypts with AesCodec and every other type decrypts, so an instance meant for
     * decoding must not be built with type 6.
     */
    public String convert(String str) {
        switch (this.type) {
            case 6:
                return AesCodec.encryptAes(str);
            default:
                return AesCodec.decryptAes(str);
        }
    }

    @Override
    public String readOaid(Context context) {
        // Stays null unless the branch for type 2, 3 or 4 finds a value.
        String str = null;
        switch (this.type) {
            // Checks support against the application returned by
            // ActivityThread.currentApplication. It then serves the MeizuIdClient cache while that
            // cache is unexpired, and otherwise refreshes it from the content provider; with no
            // cache object the result is null.
            case 2:
                if (context != null) {
                    Context currentApplication;
                    try {
                        // The reflected Method is kept in the shared static
                        // DeviceUtil.currentApplicationMethod, so the lookup runs once and later
                        // calls reuse it.
                        if (DeviceUtil.currentApplicationMethod == null) {
                            Method declaredMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                            DeviceUtil.currentApplicationMethod = declaredMethod;
                            declaredMethod.setAccessible(true);
                        }
                        // The method is static, so invoke takes null as the receiver; any failure
                        // leaves currentApplication null and the branch returns null.
                        currentApplication = (Context) DeviceUtil.currentApplicationMethod.invoke(null);
                    } catch (Exception e) {
                        e.toString();
                        currentApplication = null;
                    }
                    if (!(currentApplication == null ? false : MeizuIdClient.getInstance().isSupported(currentApplication, false))) {
                        return null;
                    }
                    MeizuIdClient instance = MeizuIdClient.getInstance();
                    Context appContext = context.getApplicationContext();
                    MeizuCachedId meizuCachedId = instance.cache;
                    if (meizuCachedId != null) {
                        // expireTime is compared with System.currentTimeMillis(), so it is an
                        // absolute time in milliseconds; while it lies ahead, the cached value is
                        // returned without a query.
                        if (meizuCachedId.expireTime > System.currentTimeMillis()) {
                            str = meizuCachedId.cachedValue;
                        } else if (instance.isSupported(appContext, true)) {
                            Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                            Cursor cursor = null;
                            try {
                                // The cache's queryKey is passed as the selection argument; the
                                // finally block closes the cursor whether parsing succeeds or
                                // throws.
                                cursor = appContext.getContentResolver().query(uri, null, null, new String[]{meizuCachedId.queryKey}, null);
                                if (cursor != null) {
                                    ValueData valueData = MeizuIdClient.parseValue(cursor);
                                    str = valueData.value;
                                    // Value and expiry are stored before the code is checked, so a
                                    // result with any code is cached and returned.
                                    meizuCachedId.cachedValue = str;
                                    meizuCachedId.expireTime = valueData.expiration;
                                    if (valueData.code != 1000) {
                                        // Any code other than 1000 calls reset on the client,
                                        // after which support is checked again.
                                        instance.reset(appContext);
                                        if (!instance.isSupported(appContext, false)) {
                                            boolean isSupported = instance.isSupported(appContext, true);
                                            "not support, forceQuery isSupported: ".concat(String.valueOf(isSupported));
                                        }
                                    }
                                } else if (instance.isSupported(appContext, false)) {
                                    boolean isSupported = instance.isSupported(appContext, true);
                                    "forceQuery isSupported : ".concat(String.valueOf(isSupported));
                                }
                            } catch (Exception e) {
                                // Query and parse failures are swallowed; str keeps whatever it
                                // held, which is null if no value was assigned before the failure.
                                e.getMessage();
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    }
                }
                return str;
            case 3:
                if (context != null) {
                    // Returns the device_ids_grndid column of the first row, or null for a null
                    // context, a null cursor or no rows. Exceptions from the query are not caught
                    // in this branch and reach the caller.
                    Uri parse = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
                    Cursor nubiaCursor = context.getContentResolver().query(parse, null, null, null, null);
                    if (nubiaCursor != null) {
                        if (nubiaCursor.moveToNext()) {
                            str = nubiaCursor.getString(nubiaCursor.getColumnIndex("device_ids_grndid"));
                        }
                        nubiaCursor.close();
                    }
                }
                return str;
            case 4:
                if (context != null) {
                    // Support and the identifier are read from VivoIdHelper's static fields only
                    // after getInstance(context) has been called.
                    VivoIdHelper.getInstance(context);
                    if (VivoIdHelper.supported) {
                        VivoIdHelper helper = VivoIdHelper.getInstance(context);
                        if (VivoIdHelper.supported) {
                            str = VivoIdHelper.oaid;
                            // With no identifier yet, requestId(0, null) is issued, and after that
                            // the static oaid field is read again.
                            if (str == null) {
                                helper.requestId(0, null);
                                // The static observer field guards registration, so repeated calls
                                // register at most one observer.
                                if (VivoIdHelper.observer == null) {
                                    Context vivoContext = VivoIdHelper.appContext;
                                    VivoIdHelper.observer = new VivoIdObserver(VivoIdHelper.handler, 0, null);
                                    // Registers on VivoIdHelper.appContext rather than the passed
                                    // context, and true also watches descendant URIs.
                                    vivoContext.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, VivoIdHelper.observer);
                                }
                                str = VivoIdHelper.oaid;
                            }
                        }
                    }
                }
                return str;
            case 5:
                if (context != null) {
                    // ReflectIdHelper's static class, instance and method must all be set. The
                    // branch returns null if any is missing, if the invocation throws or if it
                    // returns null.
                    boolean available = ReflectIdHelper.helperClass != null && ReflectIdHelper.helperInstance != null;
                    if (available) {
                        Method method = ReflectIdHelper.getOaidMethod;
                        Object helperInstance = ReflectIdHelper.helperInstance;
                        if (helperInstance != null && method != null) {
                            try {
                                // Calls getOaidMethod on helperInstance with the context as its
                                // only argument; a non-String result fails the cast inside the try
                                // and also yields null.
                                Object result = method.invoke(helperInstance, context);
                                if (result != null) {
                                    return (String) result;
                                }
                                return null;
                            } catch (Exception e) {
                                return null;
                            }
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            case 10:
                // Queries the provider with selection argument "oaid" and returns the value column
                // of the first row. A null cursor, a missing column, an empty cursor or any
                // exception, including one from a null context, gives null.
                Cursor meizuCursor = null;
                try {
                    try {
                        meizuCursor = context.getContentResolver().query(Uri.parse("content://com.meizu.flyme.openidsdk/"), null, null, new String[]{"oaid"}, null);
                        if (meizuCursor == null) {
                            if (meizuCursor == null || meizuCursor.isClosed()) {
                                return null;
                            }
                            meizuCursor.close();
                            return null;
                        }
                        // On an empty cursor moveToFirst leaves no current row, so getString
                        // throws and the catch returns null.
                        meizuCursor.moveToFirst();
                        int columnIndex = meizuCursor.getColumnIndex("value");
                        if (columnIndex < 0) {
                            if (meizuCursor.isClosed()) {
                                return null;
                            }
                            meizuCursor.close();
                            return null;
                        }
                        // The value is read before the cursor is closed, and the finally block
                        // closes it on every exit where it is still open.
                        String string = meizuCursor.getString(columnIndex);
                        if (meizuCursor.isClosed()) {
                            return string;
                        }
                        meizuCursor.close();
                        return string;
                    } catch (Exception e) {
                        return null;
                    }
                } finally {
                    if (meizuCursor != null && !meizuCursor.isClosed()) {
                        meizuCursor.close();
                    }
                }
            case 11:
                Cursor vivoCursor = null;
                try {
                    try {
                        // Same steps as type 10, against a different provider URI and with no
                        // selection arguments.
                        vivoCursor = context.getContentResolver().query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null);
                        if (vivoCursor == null) {
                            if (vivoCursor == null || vivoCursor.isClosed()) {
                                return null;
                            }
                            vivoCursor.close();
                            return null;
                        }
                        vivoCursor.moveToFirst();
                        int valueIndex = vivoCursor.getColumnIndex("value");
                        if (valueIndex < 0) {
                            if (vivoCursor.isClosed()) {
                                return null;
                            }
                            vivoCursor.close();
                            return null;
                        }
                        String value = vivoCursor.getString(valueIndex);
                        if (vivoCursor.isClosed()) {
                            return value;
                        }
                        vivoCursor.close();
                        return value;
                    } catch (Exception e) {
                        return null;
                    }
                } finally {
                    if (vivoCursor != null && !vivoCursor.isClosed()) {
                        vivoCursor.close();
                    }
                }
            case 12:
                try {
                    // Loads IdProviderImpl by name, creates an instance through its no-argument
                    // constructor and calls getOAID(Context) on it, repeating the whole reflective
                    // lookup on every call.
                    Class<?> cls = Class.forName("com.android.id.impl.IdProviderImpl");
                    Object newInstance = cls.newInstance();
                    Method getOaid = cls.getMethod("getOAID", Context.class);
                    Object oaid = getOaid.invoke(newInstance, context);
                    if (oaid != null) {
                        return (String) oaid;
                    }
                    return null;
                } catch (IllegalAccessException e) {
                    return null;
                } catch (InstantiationException e) {
                    return null;
                } catch (NoSuchMethodException e) {
                    return null;
                } catch (ClassNotFoundException e) {
                    return null;
                } catch (InvocationTargetException e) {
                    return null;
                }
            // Reached by type 6 and by every other type not listed above.
            default:
                return null;
        }
    }

    @Override
    public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        Glide.with(context).asGif().load(uri).apply(new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter()).into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int size, Drawable drawable, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap().load(uri).apply(new RequestOptions().override(size, size).placeholder(drawable).centerCrop()).into(imageView);
    }

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).apply(new RequestOptions().override(width, height).priority(Priority.HIGH).fitCenter()).into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int size, Drawable drawable, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap().load(uri).apply(new RequestOptions().override(size, size).placeholder(drawable).centerCrop()).into(imageView);
    }

    @Override
    public Class<? extends Activity> getFaceVerifyClazz() {
        return ToygerPortActivity.class;
    }

    @Override
    public String getBizId() {
        return FaceSdkConfig.getInstance().bizId;
    }

    @Override
    public OSSConfig getOSSConfig() {
        return FaceSdkConfig.getInstance().ossConfig;
    }

    @Override
    public IDTUIListener getUiCustomListener() {
        return FaceSdkConfig.getInstance().uiListener;
    }

    @Override
    public void init() {
        FaceCaptureSession.INSTANCE.workState = WorkState.INIT;
    }

    @Override
    public void sendResAndExit(String str) {
        FaceCaptureSession.INSTANCE.finishWithResult(str, "");
    }

    @Override
    public boolean needUseOss() {
        return FaceSdkConfig.getInstance().needOss();
    }

    @Override
    public void updateBackBitmap(byte[] bytes) {
        FaceCaptureSession.INSTANCE.resultHolder.backBitmap = bytes;
    }

    @Override
    public void updateFrontBitmap(byte[] bytes) {
        FaceCaptureSession.INSTANCE.resultHolder.frontBitmap = bytes;
    }

    @Override
    public void updateOcrInfo(String name, String num) {
        OCRInfo ocrInfo = new OCRInfo();
        ocrInfo.name = name;
        ocrInfo.num = num;
        FaceCaptureSession.INSTANCE.resultHolder.ocrInfo = ocrInfo;
    }
}
