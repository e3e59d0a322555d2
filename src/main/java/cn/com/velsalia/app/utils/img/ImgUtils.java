/*
 * Reads an image file's pixel dimensions from its header only, without loading the bitmap.
 */
package cn.com.velsalia.app.utils.img;

import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Image helpers.
 */
public class ImgUtils {

    /**
     * Width and height of the image file, read without decoding the pixels; {0, 0} if unreadable.
     */
    public static int[] computeSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // With inJustDecodeBounds the decode returns no bitmap and fills only the out fields,
        // which are -1 when the file cannot be decoded; clamping turns that into 0.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}
