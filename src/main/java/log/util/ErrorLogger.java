/*
 * Appends the exception's message to the caller's builder, changing it, and logs the result as an
 * HMS error tagged str.
 */
package log.util;

import com.huawei.hms.support.log.HMSLog;

/**
 * 用于记录错误日志，拼接外部传入的message
 *
 */
public final class ErrorLogger {
    public static void logException(Exception e, StringBuilder stringBuilder, String str) {
        stringBuilder.append(e.getMessage());
        HMSLog.e(str, stringBuilder.toString());
    }
}
