package cn.talrira.emp.micro.util;

/**
 * Tells a second open within SPACE_TIME ms of the previous one, so a double tap opens one page.
 */
public class NoDoubleClickUtils {
    private static final int SPACE_TIME = 500;
    private static long lastClickTime;

    private NoDoubleClickUtils() {
    }

    public static synchronized boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick = currentTime - lastClickTime <= SPACE_TIME;
        lastClickTime = currentTime;
        return isDoubleClick;
    }
}
