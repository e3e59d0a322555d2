package camera;

import android.graphics.Bitmap;

/**
 * It has a single abstract method, so a lambda can implement it where the language level allows.
 */
public interface PictureCallback {

    /**
     * 拍照完成回调bitmap类型数据
     *
     * @param bitmap 图片数据
     */
    void onTakenPicture(Bitmap bitmap);
}
