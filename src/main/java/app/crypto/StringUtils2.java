/*
 * Gives a null-or-empty string check and a 31-based polynomial string hash.
 */
package app.crypto;

import java.util.regex.Pattern;

/**
 * 字符串工具类
 * 提供字符串检查和哈希计算功能
 */
public class StringUtils2 {

    static {
        Pattern.compile("");
    }

    /**
     * 计算字符串哈希值
     *
     * @param str 待哈希的字符串
     * @return 哈希值
     */
    public static int hash(String str) {
        if (str.length() > 0) {
            int result = 0;
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                // Int overflow wraps, as in String.hashCode; "ab" gives 31*97+98 = 3105. A null
                // string throws NullPointerException.
                result = 31 * result + charArray[i];
            }
            return result;
        }
        return 0;
    }

    /**
     * 检查字符串是否为空
     *
     * @param str 待检查的字符串
     * @return true如果字符串为null或空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }
}
