/*
 * Holds one static, mutable size limit, 800 unless reassigned.
 */
package camera;

public class CameraConfig {
    public static int maxSize = 800;
}
