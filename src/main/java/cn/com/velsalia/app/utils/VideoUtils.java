package cn.com.velsalia.app.utils;

import android.media.MediaMetadataRetriever;

public class VideoUtils {


    /**
     * 获取视频的码率（比特率 / 8 / 1024）
     *
     * @param videoPath 完整路径
     * @return 单位是千字节  1M=1048576字节
     */
    public static long getVideoSize(String videoPath) {
        // METADATA_KEY_BITRATE is in bits per second. If the file has no such entry,
        // extractMetadata returns null and the size is 0.
        long mVideoSize;
        MediaMetadataRetriever retr;
        retr = new MediaMetadataRetriever();
        retr.setDataSource(videoPath);
        String size = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        // The retriever is released before parsing, so a parse failure does not keep it open.
        try { retr.release(); } catch (java.io.IOException ignored) { }
        long videoSize = size == null ? 0 : Long.parseLong(size);
        // Bits to bytes, then bytes to kilobytes, with integer division each time. For example,
        // 2,048,000 bps gives 256,000 bytes and then 250.
        mVideoSize = videoSize / 8 / 1024;
        return mVideoSize;
    }

    /**
     * 获取视频的宽度
     *
     * @param videoPath 完整路径
     * @return 宽度
     */
    public static int getVideoWidth(String videoPath) {
        int mVideoWidth;
        MediaMetadataRetriever retr;
        retr = new MediaMetadataRetriever();
        retr.setDataSource(videoPath);
        String videoWidth = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        try { retr.release(); } catch (java.io.IOException ignored) { }
        // This throws NumberFormatException when the width entry is absent.
        mVideoWidth = Integer.parseInt(videoWidth);
        return mVideoWidth;
    }

    /**
     * 获取视频的高度
     *
     * @param videoPath 文件路径
     * @return 高度
     */
    public static int getVideoHeight(String videoPath) {
        int mVideoHeight;
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(videoPath);
        String videoHeight = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        try { retr.release(); } catch (java.io.IOException ignored) { }
        // This throws NumberFormatException when the height entry is absent.
        mVideoHeight = Integer.parseInt(videoHeight);
        return mVideoHeight;
    }

    /**
     * 获取视频的时长，单位毫秒
     *
     * @param videoPath 完整路径
     * @description 一分钟是60000毫秒  一秒是1000毫秒
     */
    public static long getVideoDuration(String videoPath) {
        long duration;
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(videoPath);
        String videoDur = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try { retr.release(); } catch (java.io.IOException ignored) { }
        // This throws NumberFormatException when the duration entry is absent.
        duration = Long.parseLong(videoDur);
        return duration;
    }

}
