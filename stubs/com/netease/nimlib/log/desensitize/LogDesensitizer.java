// Stand-in for the NetEase IM SDK log masking of personal data.
package com.netease.nimlib.log.desensitize;

public class LogDesensitizer {
    /** Keeps the first and last character and stars the rest. */
    public static String mask(CharSequence text) {
        if (text == null) return null;
        int n = text.length();
        if (n <= 2) return n == 0 ? "" : "*" + (n == 2 ? "*" : "");
        StringBuilder sb = new StringBuilder().append(text.charAt(0));
        for (int i = 1; i < n - 1; i++) sb.append('*');
        return sb.append(text.charAt(n - 1)).toString();
    }

    /** Masks the text when a config is set; without one the text is logged as it is. */
    public static String desensitize(String text, LogDesensitizationConfig config) {
        return config == null ? text : mask(text);
    }
}
