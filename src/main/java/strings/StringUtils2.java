package strings;

public final class StringUtils2 {

    /**
     * Creates strings from given Offset.
     * For example:
     * substringFrom(string, -3, 3) = substring(3, str.length() - 3);
     * @param str string source
     * @param startOffset offset from end
     * @param endOffset from start of string
     * @return substring with given offsets
     */
    public static String substringFrom(final String str, final int startOffset, final int endOffset) {
        // startOffset is added to the length, so pass zero or a negative; "abcdefgh", -3, 3 gives
        // "de".
        return str.substring(endOffset, str.length() + startOffset);
    }

}
