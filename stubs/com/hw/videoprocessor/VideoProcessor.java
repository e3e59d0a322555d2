// Stand-in for VideoProcessor (com.hw.videoprocessor). Re-encoding is a codec device job, so this plain stand-in copies the
// input video to the output path unchanged (size, bitrate and frame rate are taken but not applied) and reports progress.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {
    public static Processor processor(Context context) { return new Processor(context); }

    public static class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private Integer outWidth, outHeight, bitrate, frameRate;
        private VideoProgressListener listener;

        public Processor(Context context) { this.context = context; }

        public Processor input(Uri input) { this.input = input; return this; }

        public Processor input(String input) { this.input = Uri.fromFile(new File(input)); return this; }

        public Processor output(String output) { this.output = output; return this; }

        public Processor outWidth(int outWidth) { this.outWidth = outWidth; return this; }

        public Processor outHeight(int outHeight) { this.outHeight = outHeight; return this; }

        public Processor bitrate(int bitrate) { this.bitrate = bitrate; return this; }

        public Processor frameRate(int frameRate) { this.frameRate = frameRate; return this; }

        public Processor progressListener(VideoProgressListener listener) { this.listener = listener; return this; }

        public void process() throws Exception {
            if (input == null || output == null) throw new IllegalArgumentException("input and output must be set");
            long total = -1, done = 0;
            InputStream in;
            if (input.getScheme() == null || "file".equals(input.getScheme())) {
                File src = new File(input.getPath());
                total = src.length();
                in = new FileInputStream(src);
            } else {
                in = context.getContentResolver().openInputStream(input);
                if (in == null) throw new IOException("cannot open " + input);
            }
            File dst = new File(output);
            if (dst.getParentFile() != null) dst.getParentFile().mkdirs();
            try (InputStream src = in; OutputStream out = new FileOutputStream(dst)) {
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = src.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    // A content Uri leaves total at -1, so only the final 1 is reported for it
                    // here, while the library reports progress throughout its encode.
                    if (listener != null && total > 0 && done < total) listener.onProgress((float) done / total);
                }
            }
            if (listener != null) listener.onProgress(1f);
        }
    }
}
