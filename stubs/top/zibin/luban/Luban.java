// Stand-in for Luban (top.zibin.luban): compresses images to smaller JPEG files in the cache directory.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) { return new Builder(context); }

    /** Decodes the image scaled down so its long side is near MAX_SIDE and writes it as a JPEG; small files are kept as they are. */
    static File compress(Context context, String path, String targetDir, int ignoreByKb) throws IOException {
        File source = new File(path);
        if (!source.exists()) throw new IOException("file not found: " + path);
        if (source.length() <= ignoreByKb * 1024L) return source;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (longSide / (opts.inSampleSize * 2) >= MAX_SIDE) opts.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) throw new IOException("not an image: " + path);
        File dir = TextUtils.isEmpty(targetDir) ? new File(context.getCacheDir(), "luban_disk_cache") : new File(targetDir);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // Always JPEG with no EXIF rotation, unlike Luban, which can keep PNG alpha and turns
            // JPEGs upright.
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();

        public Builder(Context context) { this.context = context; }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof String) paths.add((String) item);
                else if (item instanceof File) paths.add(((File) item).getAbsolutePath());
                else throw new IllegalArgumentException("Incoming data type exception, it must be String or File");
            }
            return this;
        }

        /** Compresses every loaded image on the calling thread; images under 100 KB are returned as they are. */
        public List<File> get() throws IOException {
            ArrayList<File> files = new ArrayList<>();
            for (String path : paths) files.add(compress(context, path, null, 100));
            return files;
        }
    }
}
