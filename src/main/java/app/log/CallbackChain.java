/*
 * One class with three roles, selected by kind: a pair of ChainHandlers tried in sequence, a log
 * directory with an uploader used by trimOldLogs, and a letter holding an envelope and a JSON
 * body. The untyped fields first and second mean different things per kind. Methods cast them to
 * the type their role expects, so a method meant for another kind throws ClassCastException when
 * the field is non-null. getInstance lazily builds one shared kind 0 instance with both handlers
 * null.
 */
package app.log;

import android.content.Context;
import android.text.TextUtils;

import com.dtf.face.network.APICallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.face.OpenIdState;
import upload.DefaultLogUploader;
import upload.LogUploader;

public class CallbackChain implements ChainHandler
{
    /**
     * Shared instance, created and assigned only inside getInstance under the class lock.
     */
    public static CallbackChain instance = null;
    // 0: chain of two handlers, 1: log directory and uploader, 2: letter with envelop and body
    public final int kind;

    /**
     * Kind 0: the handler asked first. Kind 1: the log directory. Kind 2: the envelope string.
     */
    public Object first;
    /**
     * Kind 0: the handler asked second. Kind 1: the uploader, which trimOldLogs casts to
     * DefaultLogUploader. Kind 2: the JSON body text.
     */
    public Object second;

    /**
     * The path is only wrapped in a File. trimOldLogs checks later whether it exists and is a
     * directory.
     */
    public CallbackChain(String path, LogUploader listener)
    {
        kind = 1;
        first = null;
        second = null;
        first = new File(path);
        second = listener;
    }

    /**
     * Short-circuits: the second handler is asked only when the first is null or returns false.
     * The result is true once any handler accepts.
     */
    @Override
    public boolean sendFirst(final Map<String, Object> content, final APICallback<Map<String, Object>> callback)
    {
        if (first != null && ((ChainHandler)first).sendFirst(content, callback))
        {
            return true;
        }
        if (second != null && ((ChainHandler)second).sendFirst(content, callback))
        {
            return true;
        }
        return false;
    }

    /**
     * Same as sendFirst but in reverse: the second handler is tried before the first.
     */
    @Override
    public boolean sendReverse(final Map<String, Object> content, final APICallback<Map<String, Object>> callback)
    {
        if (second != null && ((ChainHandler)second).sendReverse(content, callback))
        {
            return true;
        }
        if (first != null && ((ChainHandler)first).sendReverse(content, callback))
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean report(final Map<String, Object> content, final APICallback<Map<String, Object>> callback)
    {
        if (first != null && ((ChainHandler)first).report(content, callback))
        {
            return true;
        }
        if (second != null && ((ChainHandler)second).report(content, callback))
        {
            return true;
        }
        return false;
    }

    /**
     * Unlike the other methods, this calls each non-null handler, first then second, with no early
     * stop.
     */
    @Override
    public void init(final Context context, final Map<String, Object> content)
    {
        if (first != null)
        {
            ((ChainHandler)first).init(context, content);
        }
        if (second != null)
        {
            ((ChainHandler)second).init(context, content);
        }
    }

    @Override
    public boolean process(final Map<String, Object> content, final APICallback<Map<String, Object>> callback)
    {
        if (first != null && ((ChainHandler)first).process(content, callback))
        {
            return true;
        }
        if (second != null && ((ChainHandler)second).process(content, callback))
        {
            return true;
        }
        return false;    }

    @Override
    public boolean check(final Map<String, Object> content, final APICallback<Map<String, Object>> callback)
    {
        if (first != null && ((ChainHandler)first).check(content, callback))
        {
            return true;
        }
        if (second != null && ((ChainHandler)second).check(content, callback))
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean verify(final Map<String, Object> content, final APICallback<Map<String, Object>> callback)
    {
        if (first != null && ((ChainHandler)first).verify(content, callback))
        {
            return true;
        }
        if (second != null && ((ChainHandler)second).verify(content, callback))
        {
            return true;
        }
        return false;
    }



    /**
     * Both handlers stay null, so every chain method returns false and init does nothing until the
     * public fields are assigned.
     */
    public CallbackChain()
    {
        this.kind = 0;}
    public CallbackChain(String envelop, String body)
    {
        this.kind = 2;
        this.first = envelop;
        this.second = body;
    }

    /**
     * Returns null when the body is null or empty, or when it is not valid JSON; parse failures
     * are logged through OpenIdState.
     */
    public JSONObject parseContent() {
        if (TextUtils.isEmpty((String) this.second)) {
            return null;
        }
        try {
            return new JSONObject((String) this.second);
        } catch (Exception e) {
            OpenIdState.logException(e);
            return null;
        }
    }

    @Override
    public String toString() {
        // Only letters (kind 2) print their fields; the other kinds use Object's default text.
        switch (this.kind) {
            case 2:
                return String.format("<Letter envelop=%s body=%s>", this.first, this.second);
            default:
                return super.toString();
        }
    }

    // Uploads the newest log file other than today's, then deletes the older files;
    // the uploaded file is kept when the upload fails.
    public static void trimOldLogs (final CallbackChain log) throws JSONException {
        // Locking on the instance keeps two trims of the same directory from uploading or deleting
        // the same files at once.
        synchronized (log) {
            // Returns with no upload when the directory is missing, is not a directory, or is
            // empty.
            if ((log.first == null || !((File) log.first).exists()) || (!((File) log.first).isDirectory()) || (((File) log.first).list().length == 0)) {
                return;
            }
            final ArrayList fileNames=new ArrayList();
            String[]listedNames=((File) log.first).list();
            for (String name:listedNames){
                fileNames.add(name);
            }
            // Names sort lexicographically, so with yyyyMMdd.log names the last entry is the
            // newest day.
            Collections.sort(fileNames);
            int i=0;
            final String lastFileName = (String) fileNames.get(fileNames.size() - 1);
            int oldFileCount = fileNames.size();
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            final String today = sdf.format(Calendar.getInstance().getTime());
            String fileName;
            // Today's file is skipped and kept. When it is the only file, nothing is uploaded or
            // deleted.
            if (lastFileName.equals(today + ".log")) {
                if (fileNames.size() < 2) {
                    return;
                }
                fileName = (String) fileNames.get(fileNames.size() - 2);
                oldFileCount--;
            }
            else {
                fileName = lastFileName;
            }
            final String callbackContent = OpenIdState.readFile(((File) log.first).getAbsolutePath(), fileName);
            // The file text goes under "error" with type "id". If building the JSON fails, an
            // empty string is uploaded instead.
            JSONObject jsonobj = new JSONObject();
            String uploadContent = "";
            try {
                jsonobj.put("type", "id");
                jsonobj.put("error", callbackContent);
                uploadContent = jsonobj.toString();
            }
            catch (Exception e) { }
            boolean ret = ((DefaultLogUploader) log.second).upload(uploadContent);

            // i is reused to count the files kept besides today's: 0 after a successful upload, 1
            // after a failed one.
            if (!ret) {
                i = 1;
            }
             // Example: with five files and the last one today's, oldFileCount is 4 and index 3 is
             // uploaded. Success deletes indices 0-3. Failure deletes 0-2 and keeps the file that
             // was not uploaded. Today's file is never deleted.
             final int iCount =  oldFileCount - i;
            for (i=0;i<iCount;i++){
                final String fName = (String) fileNames.get(i);
                (new File((File) log.first, fName)).delete();
            }
        }

    }

    /**
     * Double-checked locking: the inner and the outer return give the same object, and concurrent
     * first calls create only one.
     */
    public static CallbackChain getInstance() {
        if (CallbackChain.instance == null) {
            synchronized (CallbackChain.class) {
                if (CallbackChain.instance == null) {
                    CallbackChain.instance = new CallbackChain();
                }
                return CallbackChain.instance;
            }
        }
        return CallbackChain.instance;
    }

}
