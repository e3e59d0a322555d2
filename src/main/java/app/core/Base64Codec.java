package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * 该类实现了 Base64 解码算法。
 */
public class Base64Codec {

    /**
     * This array is a lookup table that translates Unicode characters drawn
     * from the "Base64 Alphabet" into their 6-bit positive integer
     * equivalents.  Characters that are not in the Base64 alphabet but fall
     * within the bounds of the array are translated to -1.  Note: '=' is
     * encoded as -2 which is special.
     */
    public static final int[] STANDARD_DECODE_TABLE = new int[256];

    static {
        // -1 marks bytes outside the alphabet. 256 slots cover every unsigned byte value.
        Arrays.fill(STANDARD_DECODE_TABLE, -1);
        for (int i = 0; i < Base64Alphabet.STANDARD_ALPHABET.length; i++)
            STANDARD_DECODE_TABLE[Base64Alphabet.STANDARD_ALPHABET[i]] = i;
        // -2 lets the decoder tell padding apart from an illegal character.
        STANDARD_DECODE_TABLE['='] = -2;
    }

    /**
     * This array is the analogous decode lookup table for the URL-safe base64.
     */
    public static final int[] URL_SAFE_DECODE_TABLE;

    static {
        URL_SAFE_DECODE_TABLE = new int[256];
        Arrays.fill(URL_SAFE_DECODE_TABLE, -1);
        for (int i = 0; i < Base64Alphabet.URL_SAFE_ALPHABET.length; i++)
            URL_SAFE_DECODE_TABLE[Base64Alphabet.URL_SAFE_ALPHABET[i]] = i;
        URL_SAFE_DECODE_TABLE['='] = -2;
    }

    /**
     * 使用标准字母表的解码器
     */
    public static final Base64Codec STANDARD = new Base64Codec(false, false);

    /**
     * 使用 URL 安全字母表的解码器
     */
    public static final Base64Codec URL_SAFE = new Base64Codec(true, false);

    /**
     * 是否使用安全编码字母表
     */
    public final boolean urlSafe;

    public Base64Codec(boolean urlsafe, boolean digest) {
        urlSafe = urlsafe;
    }

    /**
     * 解码算法实现
     */
    public byte[] decode(String src) {
        // Non-ASCII characters become bytes at or above 0x80, which map to -1 and are rejected.
        byte[] srcBytes = src.getBytes(Charset.defaultCharset());
        // Sized from the trailing padding only. It is trimmed below if fewer bytes are written.
        byte[] dst = new byte[decodedLength(srcBytes, 0, srcBytes.length)];
        // 获取解码表并解码
        int[] base64 = urlSafe ? URL_SAFE_DECODE_TABLE : STANDARD_DECODE_TABLE;
        int sp = 0;
        int sl = srcBytes.length;
        int dp = 0;
        int bits = 0;
        int shiftTo = 18;       // pos of first byte of 4-byte atom

        while (sp < sl) {
            // The mask keeps negative bytes as indexes from 0 to 255.
            int b = srcBytes[sp++] & 0xff;
            if ((b = base64[b]) < 0) {
                if (b == -2) {         // padding byte '='
                    // = shiftTo==18 unnecessary padding
                    // x= shiftTo==12 a dangling single x
                    // x  to be handled together with non-padding case
                    // xx= shiftTo==6&&sp==sl missing last =
                    // xx=y shiftTo==6 last is not =
                    if (shiftTo == 6 && (sp == sl || srcBytes[sp++] != '=') ||
                            shiftTo == 18) {
                        throw new IllegalArgumentException("Input byte array has wrong 4-byte ending unit");
                    }
                    // Decoding stops at valid padding. Any bytes still left are rejected below.
                    break;
                }
                throw new IllegalArgumentException(new StringBuilder("Illegal base64 character ")
                        .append(Integer.toString(srcBytes[sp - 1], 16)).toString());
            }
            // Four 6-bit values fill 24 bits at shifts 18, 12, 6, 0. For example, "TWFu" gives
            // 19,22,5,46, which is 0x4D616E, the bytes "Man".
            bits |= (b << shiftTo);
            shiftTo -= 6;
            if (shiftTo < 0) {
                dst[dp++] = (byte) (bits >> 16);
                dst[dp++] = (byte) (bits >> 8);
                dst[dp++] = (byte) (bits);
                shiftTo = 18;    // next atom
                bits = 0;
            }
        }
        // shiftTo 6 means two characters, 12 bits, giving one byte. shiftTo 0 means three
        // characters giving two bytes. shiftTo 12 means one character, only 6 bits.
        if (shiftTo == 6) {
            dst[dp++] = (byte) (bits >> 16);
        } else if (shiftTo == 0) {
            dst[dp++] = (byte) (bits >> 16);
            dst[dp++] = (byte) (bits >> 8);
        } else if (shiftTo == 12) {
            throw new IllegalArgumentException("Last unit does not have enough valid bits");
        }
        // anything left is invalid
        if (sp < sl) {
            throw new IllegalArgumentException("Input byte array has incorrect ending byte at " + sp);
        }
        if (dp != dst.length) {
            dst = Arrays.copyOf(dst, dp);
        }
        return dst;
    }

    /**
     * 计算 4 字节基元块解码后的字节数
     */
    private int decodedLength(byte[] src, int sp, int sl) {
        // Empty input decodes to an empty array. A single byte throws.
        if ((sl - sp) == 0)
            return 0;
        if ((sl - sp) < 2) {
            throw new IllegalArgumentException("Input byte[] should at least have 2 bytes for base64 bytes");
        }
        int padding;
        if (src[sl - 1] == '=') {
            padding = (src[sl - 2] == '=') ? 2 : 1;
        } else {
            padding = 0;
        }
        // 无填充时按长度补足缺失的字节数
        if (padding == 0 && ((sl - sp) & 3) != 0)
            padding = 4 - ((sl - sp) & 3);
        // "TWE=" gives (4+3)/4*3-1 = 2. Unpadded "TWE" gets padding 1 and also gives 2.
        return (sl - sp + 3) / 4 * 3 - padding;
    }


}
