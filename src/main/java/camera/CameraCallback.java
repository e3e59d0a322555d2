/*
 * Listener a camera source uses to report errors, opening, closing, depth scale changes and each
 * preview frame as a CameraData.
 */
package camera;

public interface CameraCallback {

    /**
     * 出错时的回调
     */
    void onError(int errorCode, Throwable throwable);

    void onDepthScaleChanged(double x, double y);

    /**
     * 相机开启成功的回调
     */
    void onOpened();

    /**
     * 相机关闭成功的回调
     */
    void onClosed();

    /**
     * 每一帧预览的回调
     *
     * @param cameraData 相机回调的数据
     */
    void onPreviewFrame(CameraData cameraData);
}
