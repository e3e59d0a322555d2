/*
 * Plain mutable holder for one camera frame, as passed to CameraCallback.onPreviewFrame: a color
 * buffer with its size and frame mode, a depth buffer with its size, the preview size and a mirror
 * flag.
 */
package camera;

import java.nio.ByteBuffer;

public class CameraData {

    public ByteBuffer colorBuffer;
    public int colorWidth;
    public int colorHeight;
    public int colorFrameMode;

    public ByteBuffer depthBuffer;

    public int depthWidth;
    public int depthHeight;
    public int previewWidth;
    public int previewHeight;
    /**
     * Neither constructor sets frameSize, so it stays 0 until assigned directly.
     */
    public int frameSize;
    public boolean mirror;

    /**
     * Leaves buffers null, sizes 0 and mirror false for the caller to fill field by field.
     */
    public CameraData() {
    }

    @Override
    public String toString() {
        // Prints sizes, mode and mirror only; both buffers and frameSize are left out.
        return "CameraData{" +
                ", mColorWidth=" + colorWidth +
                ", mColorHeight=" + colorHeight +
                ", mColorFrameMode=" + colorFrameMode +
                ", mDepthWidth=" + depthWidth +
                ", mDepthHeight=" + depthHeight +
                ", mPreviewWidth=" + previewWidth +
                ", mPreviewHeight=" + previewHeight +
                ", mMirror=" + mirror +
                '}';
    }

    public CameraData(ByteBuffer colorBuffer, int colorWidth, int colorHeight, int colorFrameMode, ByteBuffer depthBuffer,
                      int depthWidth, int depthHeight, int previewWidth, int previewHeight) {
        this.colorBuffer = colorBuffer;
        this.colorWidth = colorWidth;
        this.colorHeight = colorHeight;
        this.colorFrameMode = colorFrameMode;
        this.depthBuffer = depthBuffer;
        this.depthWidth = depthWidth;
        this.depthHeight = depthHeight;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.mirror = false;
    }

}
