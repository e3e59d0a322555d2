// Stand-in for the wheel-view library's colour constants that wheelview/drawable/* paint with.
package wheelview.common;

public final class WheelConstants {
    public static final int BACKGROUND_COLOR = 0xFFF5F5F5;
    public static final int CENTER_COLOR = 0xFFFFFFFF;
    public static final int DIVIDER_COLOR = 0xFFD0D0D0;
    public static final int BORDER_COLOR = 0xFFB0B0B0;
    public static final int LINE_COLOR = 0xFF3F8EDB;

    private WheelConstants() {
    }
}
