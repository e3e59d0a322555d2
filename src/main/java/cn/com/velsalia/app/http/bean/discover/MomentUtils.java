/*
 * Defines the moment type strings, sent in moment_type, that mark a moment as text, image, video
 * or a text mix.
 */
package cn.com.velsalia.app.http.bean.discover;

public class MomentUtils {
    /**
     * 文本
     */
    public static final String TEXT = "text";
    /**
     * 文本+视频
     */
    public static final String TEXT_VIDEO = "text_video";
    /**
     * 文本+图片
     */
    public static final String TEXT_IMAGE = "text_image";
    /**
     * 图片
     */
    public static final String IMAGE = "image";
    /**
     * 视频
     */
    public static final String VIDEO = "video";
}
