/*
 * Downloads one remote resource over HTTP GET into a local file, resuming from the bytes already
 * on disk, and reports progress and the outcome to a listener and to the resource reporting
 * classes. A caller builds a DownloadRequest through its Builder and hands it to download(), which
 * checks the id and path, resolves the address and then calls downloadWithRetry, which repeats
 * downloadOnce with a pause between tries. downloadOnce is the only method that touches the
 * network and the file; it sends start, progress, total size and success callbacks and records the
 * task's way, progress and result in ResourceTaskManager. The instance shares one cancel flag that
 * cancel() sets and the copy loop polls, so one instance serves one download.
 */
package com.netease.nimlib.net.download;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.NimSdk;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.desensitize.LogDesensitizer;
import com.netease.nimlib.report.ResourceReporter;
import com.netease.nimlib.report.ResourceTaskManager;
import com.netease.nimlib.report.model.DownloadWay;
import com.netease.nimlib.report.model.DownloadWayCode;
import com.netease.nimlib.report.model.ReportEvent;
import com.netease.nimlib.report.model.TaskResult;
import com.netease.nimlib.net.http.resource.cache.CacheManager;
import com.netease.nimlib.net.http.util.FileUtils2;
import com.netease.nimlib.net.http.util.StreamUtils;
import com.netease.nimlib.net.http.util.UrlUtils;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class HttpDownloader {

    /**
     * Each download needs a fresh instance, because the cancel flag is never reset once set.
     */
    public final static HttpDownloader newInstance() {
        return new HttpDownloader();
    }

    /**
     * Set by cancel() and polled after each written chunk in downloadOnce; once true it stays true
     * for this instance.
     */
    private boolean downloadCancelled;

    private HttpDownloader() {
    }

    /**
     * Wall-clock milliseconds, used only for the start, end and cost log lines.
     */
    private static final long currentTime() {
        return new Date().getTime();
    }

    /**
     * Takes effect only inside the copy loop, after the chunk in hand has been written, so a
     * download still connecting runs on until its first chunk arrives.
     */
    public final void cancel() {
        downloadCancelled = true;
    }

    /**
     * Unpacks the request into plain arguments; returns true on success or on cancel, false
     * otherwise.
     */
    public final boolean download(DownloadRequest request) {
        return downloadWithCache(DownloadRequest.getTaskId(request), DownloadRequest.getUrl(request),
                DownloadRequest.getFilePath(request), DownloadRequest.getListener(request),
                DownloadRequest.getExpectedSize(request), DownloadRequest.getMediaType(request),
                DownloadRequest.isDecodeRequired(request), DownloadRequest.getHeaders(request),
                DownloadRequest.getMaxRetries(request), DownloadRequest.getRetryInterval(request),
                DownloadRequest.getDownloadWay(request));
    }

    /**
     * Validates the request, works out the address to fetch and the id used in callbacks, runs the
     * retry loop, and on final failure picks between onExpire and onFail.
     */
    private boolean downloadWithCache(String taskId, String url, String path, DownloadListener listener,
                                      long expectedSize, DownloadRequest.ResourceType mediaType, boolean decodeRequired,
                                      Map<String, String> headers, int maxRetries, int retryInterval, DownloadWay downloadWay) {
        // An empty task id or path fails at once, with no attempt, no sleep and no report, and the
        // callback carries the raw taskId.
        if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(path)) {
            if (listener != null) {
                listener.onFail(taskId, "url or file path is empty");
            }

            return false;
        }

        // Records whether resolution changed the address, so the cache is cleared only when a
        // resolved address also failed.
        boolean needClear = false;

        // The taskId string is what gets fetched; when decoding is on it is passed with url to
        // UrlUtils.resolve, and the result replaces it.
        String decodedUrl = taskId;
        if (decodeRequired) {
            decodedUrl = UrlUtils.resolve(taskId, url);
            needClear = !decodedUrl.equals(taskId);
        }

        // Callbacks and reports use url when it is non-empty and fall back to taskId, so a request
        // built without url() reports under its task id.
        String bizIdentifier = url;
        bizIdentifier = TextUtils.isEmpty(bizIdentifier) ? taskId : bizIdentifier;

        if (downloadWithRetry(decodedUrl, bizIdentifier, path, listener, expectedSize, mediaType, headers, maxRetries,
                retryInterval, downloadWay)) {
            return true;
        }

        // Both failure callbacks fire only after every attempt has failed, never between retries.
        if (listener != null) {
            // Expiry is judged from taskId, not from the resolved address.
            if (DownloadUtils.isExpired(taskId)) {
                listener.onExpire(bizIdentifier, "file is expire");
            } else {
                listener.onFail(bizIdentifier, "");

                // The cache is cleared only for a non-expired failure whose address was changed by
                // resolution.
                if (needClear) {
                    CacheManager.getInstance().clear();
                }
            }
        }

        return false;
    }

    /**
     * Makes maxRetries + 1 attempts; with the Builder defaults of 3 retries and 5000 ms that is up
     * to four attempts and four 5 s sleeps, and a negative maxRetries makes no attempt at all.
     */
    private boolean downloadWithRetry(String decodedUrl, String bizIdentifier, String path,
                                      DownloadListener listener, long expectedSize, DownloadRequest.ResourceType mediaType, Map<String, String> headers,
                                      int maxRetries, int retryInterval, DownloadWay downloadWay) {
        for (int i = 0; i < maxRetries + 1; i++) {
            // bizIdentifier goes into downloadOnce's taskId parameter, so every callback and
            // report inside uses it, and an empty string goes into its bizIdentifier parameter.
            if (downloadOnce(decodedUrl, bizIdentifier, path, listener, expectedSize, "", headers,
                    downloadWay)) {
                return true;
            }

            // The sleep also follows the last failed attempt, delaying the final callback by one
            // interval; it blocks the calling thread.
            SystemClock.sleep(retryInterval);

            NimLog.info("HTTPDownload USUAL RETRY " + i);
        }

        return false;
    }

    /**
     * Runs one GET attempt and returns true on a complete copy or on cancel; on each other path it
     * reports the error and returns false, and it closes the stream, the file and the connection
     * in finally on every path.
     */
    private boolean downloadOnce(String decodedUrl, String taskId, String path, DownloadListener listener,
                                 long expectedSize, String bizIdentifier, Map<String, String> headers, DownloadWay downloadWay) {
        String url = decodedUrl;
        int statusCode = 0;
        String requestHeaders = null;
        HttpURLConnection connection = null;
        RandomAccessFile f = null;
        InputStream is = null;
        long totalSize = 0;

        NimLog.debug("HTTPDownload GET  URL " + LogDesensitizer.desensitize(decodedUrl, NimSdk
                .getConfig().logDesensitizationConfig));

        // FCS_NEXT maps to its own code; every other way, including the Builder's default CDN, is
        // recorded under the NOS code.
        int way = DownloadWay.FCS_NEXT == downloadWay ? DownloadWayCode.kResourceDownlaodWayFCSNext.getValue()
                : DownloadWayCode.kResourceDownlaodWayNOS.getValue();
        ResourceTaskManager.getInstance().setDownloadWay(taskId, way);

        long startAt = currentTime();
        NimLog.debug("HTTPDownload STAT START " + startAt);

        if (listener != null) {
            listener.onStart(taskId);
        }

        ResourceReporter.start(taskId, downloadWay);

        // url starts as the undecoded address, so logs and reports from the catch block still name
        // an address if DownloadUtils.decodeUrl throws.
        try {
            url = DownloadUtils.decodeUrl(decodedUrl);
            connection = StreamUtils.openConnection(url, "GET");
            if (headers != null) {
                StreamUtils.setHeaders(connection, headers);
            }

            final String userAgent = "NIM-Android-RES-DOWN-V9.17.2";
            // Connect and read timeouts are both 30000 ms.
            StreamUtils.applyCommonProperties(connection, userAgent, 30000,
                    30000, null, bizIdentifier);

            File file = new File(path);

            // Snapshots the request headers as JSON for error reports; this runs before Range is
            // set, so Range never appears in that JSON, and any failure here leaves requestHeaders
            // null without stopping the download.
            try {
                Map<String, List<String>> reqHeaders = connection.getRequestProperties();
                if (reqHeaders != null) {
                    Set<String> keys = reqHeaders.keySet();
                    JSONObject jsonObject = new JSONObject();
                    for (String key : keys) {
                        String value = connection.getRequestProperty(key);
                        jsonObject.put(key == null ? "" : key, value);
                    }

                    requestHeaders = jsonObject.toString();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // An existing file is treated as a partial download and its length becomes the resume
            // offset.
            long offset = 0;
            if (file.exists()) {
                offset = file.length();
                // With a known size, a file already at or past it is deleted and the attempt
                // fails, so the next retry starts from zero; the default expectedSize of -1 skips
                // this check.
                if (expectedSize > 0 && offset >= expectedSize) {
                    NimLog
                            .info("HTTPDownload FAILED MISMATCH OFFSET " + offset + " SIZE " +
                                    expectedSize);
                    file.delete();

                    ResourceReporter
                            .reportError(taskId, ReportEvent.kGet, url, 0, requestHeaders, "downloadTargetPath = " + path,
                                    "HTTPDownload FAILED MISMATCH OFFSET " + offset + " SIZE " + expectedSize);

                    return false;
                }

                ResourceTaskManager.getInstance().updateOffset(url, offset);

                // Asks only for the missing tail; for a 1000-byte partial file the header is
                // "bytes=1000-".
                connection.setRequestProperty("Range", String.format(Locale.US, "bytes=%d-", offset));
                NimLog.info("HTTPDownload RANGE OFFSET " + offset);
            } else {
                // A new file needs its parent directory; if it cannot be made the attempt fails
                // before any request is sent.
                if (FileUtils2.ensureParentDir(path) == null) {
                    NimLog.info("HTTPDownload FAILED CREATE PATH " + path);

                    ResourceReporter
                            .reportError(taskId, ReportEvent.kGet, url, 0, requestHeaders, "downloadTargetPath = " + path,
                                    "HTTPDownload FAILED CREATE PATH " + path);

                    return false;
                }
            }

            // getResponseCode sends the request, so every header, Range included, must be set
            // before this line.
            statusCode = connection.getResponseCode();
            if (statusCode == 200 || statusCode == 206) {
                is = connection.getInputStream();
                // A 200 means the server sent the whole body and ignored Range, so writing
                // restarts at byte 0 instead of appending.
                if (statusCode == 200) {
                    offset = 0;
                }

                if (listener != null) {
                    listener.onProgress(taskId, offset);
                }

                try {
                    // The total adds the already-held bytes to the body length; 1000 bytes on disk
                    // and a 206 with Content-Length 500 give 1500, while a missing header leaves
                    // 0.
                    totalSize = offset + Long.parseLong(connection.getHeaderField("Content-Length"));
                } catch (Exception ignored) {
                    // missing or invalid Content-Length leaves the total size at 0
                }
                if (listener != null) {
                    listener.onTotalSize(taskId, totalSize);
                }

                byte[] dataBuff = new byte[4096];
                int length;
                // Mode "rws" writes content and metadata to storage on every write, so a crash
                // leaves a file length that the next resume can use.
                f = new RandomAccessFile(path, "rws");
                while ((length = is.read(dataBuff, 0, dataBuff.length)) > 0) {
                    // Seeking to the running offset makes chunks land after the held bytes on a
                    // 206 and from the start on a 200.
                    f.seek(offset);
                    f.write(dataBuff, 0, length);

                    // Cancel is checked after the chunk is written and before offset grows, and it
                    // returns true so the retry loop stops instead of retrying.
                    if (downloadCancelled) {
                        f.close();

                        ResourceReporter.complete(taskId);
                        ResourceTaskManager.getInstance().finish(taskId, TaskResult.kCanceled.getValue());

                        return true;
                    }

                    offset += length;

                    if (listener != null) {
                        listener.onProgress(taskId, offset);
                    }

                    // Progress is recorded against totalSize, which may be 0 when the length was
                    // unknown.
                    ResourceTaskManager.getInstance().updateProgress(taskId, offset, totalSize);
                }
                f.close();

                // Success fires only when read returns a value of 0 or less, which marks the end
                // of the stream.
                if (listener != null) {
                    listener.onSuccess(taskId);
                }

                ResourceReporter.complete(taskId);
                ResourceTaskManager.getInstance().finish(taskId, TaskResult.kSucceed.getValue());

                return true;
            } else if (statusCode == 416) {
                // Requested Range Not Satisfiable
                NimLog
                        .info("HTTPDownload FAILED REASON REQUESTED_RANGE_NOT_SATISFIABLE:" + StreamUtils
                                .readErrorStream(connection.getErrorStream()));

                // A rejected range means the partial file is unusable, so it is deleted and the
                // next retry downloads from scratch.
                FileUtils2.deleteFile(path);

                ResourceReporter.reportError(taskId, ReportEvent.kGet, url, statusCode, requestHeaders,
                        "downloadTargetPath = " + path, "HTTPDownload failed reason requested_range_not_satisfiable");
                ResourceTaskManager.getInstance().finish(taskId, TaskResult.kFailed.getValue());

                return false;
            } else {
                // Any other status fails this attempt but leaves the partial file in place for the
                // next retry to resume.
                NimLog.info("HTTPDownload FAILED REASON: " + StreamUtils.readErrorStream(connection.getErrorStream()));

                ResourceReporter.reportError(taskId, ReportEvent.kGet, url, statusCode, requestHeaders, "downloadTargetPath = " + path,
                        "HTTPDownload failed");
                ResourceTaskManager.getInstance().finish(taskId, TaskResult.kFailed.getValue());

                return false;
            }
        } catch (Exception e) {
            // Exceptions from connecting, reading or writing end the attempt as failed and report
            // status 0, since no status may have been read.
            e.printStackTrace();
            NimLog
                    .info("HTTPDownload FAILED URL " + LogDesensitizer
                            .desensitize(url, NimSdk.getConfig().logDesensitizationConfig) + " EX " + e
                            .getMessage
                                    ());

            ResourceReporter.reportError(taskId, ReportEvent.kGet, url, 0, requestHeaders, "downloadTargetPath = " + path,
                    "HTTPDownload exception = " + e);
            ResourceTaskManager.getInstance().finish(taskId, TaskResult.kFailed.getValue());

            return false;
        } finally {
            // Runs on every return path, including the early returns and the cancel return.
            long endAt = currentTime();
            NimLog.debug("HTTPDownload STAT END " + endAt);
            NimLog.debug("HTTPDownload STAT COST " + (endAt - startAt));

            // The file is closed here as well, because an exception in the copy loop skips the
            // explicit closes above.
            StreamUtils.close(is);
            if (f != null) {
                try {
                    f.close();
                } catch (Throwable t) {
                    NimLog.info("HTTPDownload FAILED CLOSE EX " + t.toString());
                }
            }

            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Immutable bundle of the download parameters, read by HttpDownloader through its static
     * getters.
     */
    public static class DownloadRequest {

        /**
         * Carried through to downloadWithCache, but nothing shown changes the transfer by type.
         */
        public enum ResourceType {
            UNKNOWN,
            IMAGE,
            AUDIO,
            VIDEO
        }

        private final String taskId;
        private final String url;
        private final String filePath;
        private final long expectedSize;
        private final ResourceType mediaType;
        private final boolean decodeRequired;
        private final Map<String, String> headers;
        private final int maxRetries;
        private final int retryInterval;
        private final DownloadListener listener;
        private final DownloadWay downloadWay;

        /**
         * Static accessors take the request as an argument instead of reading from an instance
         * method.
         */
        public static String getTaskId(DownloadRequest downloadRequest) {
            return downloadRequest.taskId;
        }

        public static String getUrl(DownloadRequest downloadRequest) {
            return downloadRequest.url;
        }

        public static String getFilePath(DownloadRequest downloadRequest) {
            return downloadRequest.filePath;
        }

        public static DownloadListener getListener(DownloadRequest downloadRequest) {
            return downloadRequest.listener;
        }

        public static long getExpectedSize(DownloadRequest downloadRequest) {
            return downloadRequest.expectedSize;
        }

        public static ResourceType getMediaType(DownloadRequest downloadRequest) {
            return downloadRequest.mediaType;
        }

        public static boolean isDecodeRequired(DownloadRequest downloadRequest) {
            return downloadRequest.decodeRequired;
        }

        /**
         * Returns the map stored by the Builder; a null map means no extra headers are set.
         */
        public static Map getHeaders(DownloadRequest downloadRequest) {
            return downloadRequest.headers;
        }

        public static int getMaxRetries(DownloadRequest downloadRequest) {
            return downloadRequest.maxRetries;
        }

        public static int getRetryInterval(DownloadRequest downloadRequest) {
            return downloadRequest.retryInterval;
        }

        public static DownloadWay getDownloadWay(DownloadRequest downloadRequest) {
            return downloadRequest.downloadWay;
        }

        /**
         * Private, so requests are built only through Builder.
         */
        private DownloadRequest(String taskId, String url, String filePath, boolean decodeRequired,
                                long expectedSize, ResourceType mediaType, Map<String, String> headers, int maxRetries, int retryInterval,
                                DownloadListener listener, DownloadWay downloadWay) {
            this.taskId = taskId;
            this.url = url;
            this.filePath = filePath;
            this.decodeRequired = decodeRequired;
            this.expectedSize = expectedSize;
            this.mediaType = mediaType;
            this.headers = headers;

            this.maxRetries = maxRetries;
            this.retryInterval = retryInterval;
            this.listener = listener;

            this.downloadWay = downloadWay;
        }

        /**
         * Collects optional settings on top of the required task id and file path; build() can be
         * called any number of times and gives a new request each time.
         */
        public static class Builder {
            private final String taskId;
            private final String filePath;

            private String url;
            private DownloadListener listener = null;
            /**
             * -1 turns off the size check that deletes an oversized partial file.
             */
            private long expectedSize = -1;
            /**
             * There is no setter for this field, so every built request carries UNKNOWN.
             */
            private DownloadRequest.ResourceType mediaType = DownloadRequest.ResourceType.UNKNOWN;
            private boolean decodeRequired = true;
            private Map<String, String> headers;
            /**
             * Anything other than FCS_NEXT, this default included, is recorded under the NOS way
             * code.
             */
            private DownloadWay downloadWay = DownloadWay.CDN;
            /**
             * Retries after the first attempt, so 3 means four attempts in all.
             */
            private int maxRetries = 3;
            /**
             * Milliseconds passed to SystemClock.sleep between attempts.
             */
            private int retryInterval = 5 * 1000;

            public Builder(String taskId, String filePath) {
                this.taskId = taskId;
                this.filePath = filePath;
            }

            public Builder listener(DownloadListener listener) {
                this.listener = listener;
                return this;
            }

            public Builder retryInterval(int interval) {
                this.retryInterval = interval;
                return this;
            }

            public Builder expectedSize(long sizeInByte) {
                this.expectedSize = sizeInByte;
                return this;
            }

            public Builder url(String url) {
                this.url = url;
                return this;
            }

            public Builder decodeRequired(boolean decodeRequired) {
                this.decodeRequired = decodeRequired;
                return this;
            }

            public Builder headers(Map<String, String> headers) {
                this.headers = headers;
                return this;
            }

            public Builder maxRetries(int maxRetries) {
                this.maxRetries = maxRetries;
                return this;
            }

            public Builder downloadWay(DownloadWay downloadWay) {
                this.downloadWay = downloadWay;
                return this;
            }

            /**
             * Nothing is validated here; an empty task id or path is caught only when download()
             * runs.
             */
            public DownloadRequest build() {
                return new DownloadRequest(taskId, url, filePath, decodeRequired, expectedSize, mediaType, headers,
                        maxRetries, retryInterval, listener, downloadWay);
            }
        }
    }
}
