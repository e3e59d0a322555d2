// Stand-in for SVGAPlayer (com.opensource.svgaplayer). Rendering is not rebuilt: the parser only reads the movie header
// (canvas size, fps, frames) from an SVGA 1.x zip (movie.spec / movie.binary) or a 2.x deflated protobuf, off the main
// thread, and reports the entity or the error on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context is not kept here; SVGAParser holds on to it for its file cache and asset
     * loading.
     */
    public SVGAParser(Context context) {
    }

    /**
     * cacheKey, playCallback and alias are ignored, so nothing is cached; SVGAParser uses cacheKey
     * to cache the decoded animation.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        new Thread(() -> {
            SVGAVideoEntity entity = null;
            try {
                entity = parse(readAll(inputStream));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (closeInputStream && inputStream != null) {
                    try { inputStream.close(); } catch (IOException ignored) { }
                }
            }
            SVGAVideoEntity result = entity;
            main.post(() -> {
                if (callback == null) return;
                if (result != null) callback.onComplete(result);
                else callback.onError();
            });
        }, "SVGAParser").start();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) throw new IOException("no input");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.getName().endsWith("movie.binary")) return fromProto(readAll(zip));
                    if (e.getName().endsWith("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8)).getJSONObject("movie");
                        JSONObject box = movie.getJSONObject("viewBox");
                        return new SVGAVideoEntity(box.getDouble("width"), box.getDouble("height"), movie.optInt("fps", 20), movie.optInt("frames", 0));
                    }
                }
            }
            throw new IOException("no movie in archive");
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
            out.write(buf, 0, n);
        }
        inflater.end();
        return fromProto(out.toByteArray());
    }

    /** MovieEntity field 2 is MovieParams {1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps int, 4 frames int}. */
    private static SVGAVideoEntity fromProto(byte[] b) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        while (in.hasRemaining()) {
            long key = varint(in);
            int field = (int) (key >>> 3), type = (int) (key & 7);
            if (field == 2 && type == 2) {
                int len = (int) varint(in);
                ByteBuffer p = ByteBuffer.wrap(b, in.position(), len).order(ByteOrder.LITTLE_ENDIAN);
                float w = 0, h = 0;
                int fps = 20, frames = 0;
                while (p.hasRemaining()) {
                    long k = varint(p);
                    int f = (int) (k >>> 3), t = (int) (k & 7);
                    if (t == 5) {
                        float v = p.getFloat();
                        if (f == 1) w = v;
                        else if (f == 2) h = v;
                    } else if (t == 0) {
                        long v = varint(p);
                        if (f == 3) fps = (int) v;
                        else if (f == 4) frames = (int) v;
                    } else skip(p, t);
                }
                return new SVGAVideoEntity(w, h, fps, frames);
            }
            skip(in, type);
        }
        throw new IOException("no movie params");
    }

    private static long varint(ByteBuffer in) {
        long v = 0;
        for (int shift = 0; ; shift += 7) {
            byte x = in.get();
            v |= (long) (x & 0x7F) << shift;
            if ((x & 0x80) == 0) return v;
        }
    }

    private static void skip(ByteBuffer in, int type) throws IOException {
        switch (type) {
            case 0: varint(in); break;
            case 1: in.position(in.position() + 8); break;
            case 2: int len = (int) varint(in); in.position(in.position() + len); break;
            case 5: in.position(in.position() + 4); break;
            default: throw new IOException("bad wire type " + type);
        }
    }
}
