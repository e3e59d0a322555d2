/*
 * Builds a device identifier and wraps AES-CBC with hex encoding. getDeviceId tries system
 * properties through getSystemProperty, then a reflective call, then a random 16-byte value.
 * encryptAes and decryptAes take their key from Rc4.crypt and their IV from getIv, so each
 * reverses the other only while those return the same bytes; both turn failures into null.
 */
package app.crypto;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 安全工具类
 * 提供加密、解密和device ID生成功能
 */
public class SecureUtil {

    /**
     * 获取设备ID
     *
     * @param ctx Android上下文
     * @return 设备ID字符串
     */
    public static String getDeviceId(Context ctx) {
        String deviceId = null;

        // 尝试获取云UUID
        if (StringUtils2.isEmpty(null)) {
            deviceId = "";
            // Each next lookup runs only while the id is still null or empty; a missing property
            // yields the empty default.
            deviceId = getSystemProperty("ro.aliyun.clouduuid", "");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getSystemProperty("ro.sys.aliyun.clouduuid", "");
            }
            if (TextUtils.isEmpty(deviceId)) {
                // Any reflective failure, such as an absent class, is ignored and leaves the id
                // for the fallback below.
                try {
                    deviceId = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                            .getMethod("getCloudUUID").invoke(null);
                } catch (Exception e) {
                    // 忽略异常
                }
            }
        }

        // 如果没有获取到UUID，基于时间戳和随机数生成
        if (StringUtils2.isEmpty(deviceId)) {
            // Packs epoch seconds, the low 32 bits of nanoTime and two random ints, each
            // big-endian, into bytes 0, 4, 8 and 12.
            int timestamp = (int) (System.currentTimeMillis() / 1000L);
            int milli = (int) System.nanoTime();
            int random1 = new Random().nextInt();
            int random2 = new Random().nextInt();

            byte[] b1 = intToBytes(timestamp);
            byte[] b2 = intToBytes(milli);
            byte[] b3 = intToBytes(random1);
            byte[] b4 = intToBytes(random2);

            byte[] combined = new byte[16];
            System.arraycopy(b1, 0, combined, 0, 4);
            System.arraycopy(b2, 0, combined, 4, 4);
            System.arraycopy(b3, 0, combined, 8, 4);
            System.arraycopy(b4, 0, combined, 12, 4);

            // Flag 2 is Base64.NO_WRAP: 16 bytes give 24 characters ending in "==", with no
            // newline.
            deviceId = Base64.encodeToString(combined, 2);
        }

        return deviceId;
    }

    /**
     * AES加密
     *
     * @param plainText 明文
     * @return 加密后的16进制字符串
     */
    public static String encryptAes(String plainText) {
        byte[] encrypted = null;
        try {
            // 通过RC4解密获取密钥
            byte[] keyBytes = Rc4.crypt(new byte[0]);
            byte[] plainBytes = plainText.getBytes();

            // Any exception in key setup, cipher lookup or encryption leaves encrypted null and
            // the method returns null; mode 1 is Cipher.ENCRYPT_MODE.
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(1, keySpec, new IvParameterSpec(getIv()));
            encrypted = cipher.doFinal(plainBytes);
        } catch (Exception e) {
            // 忽略异常
        }

        // 转换为16进制字符串
        if (encrypted != null) {
            StringBuffer sb = new StringBuffer(encrypted.length * 2);

            for (int i = 0; i < encrypted.length; i++) {
                byte b = encrypted[i];
                // The & 15 mask undoes sign extension: for byte 0xAB, b >> 4 is -6, masked to 10,
                // giving 'A'.
                sb.append("0123456789ABCDEF".charAt(b >> 4 & 15));
                sb.append("0123456789ABCDEF".charAt(b & 15));
            }

            return sb.toString();
        } else {
            return null;
        }
    }

    /**
     * AES解密
     *
     * @param hexString 16进制字符串
     * @return 解密后的明文
     */
    public static String decryptAes(String hexString) {
        try {
            // 通过RC4解密获取密钥
            byte[] keyBytes = Rc4.crypt(new byte[0]);

            // Odd-length input drops its last character; a non-hex pair or a null input ends in
            // the catch and returns null.
            int length = hexString.length() / 2;
            byte[] encryptedBytes = new byte[length];

            // 16进制字符串转字节数组
            for (int i = 0; i < encryptedBytes.length; i++) {
                encryptedBytes[i] = Integer.valueOf(
                        hexString.substring(i * 2, i * 2 + 2), 16).byteValue();
            }

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(2, keySpec, new IvParameterSpec(getIv()));
            byte[] decrypted = cipher.doFinal(encryptedBytes);
            return new String(decrypted);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取系统属性
     *
     * @param key          属性key
     * @param defaultValue 默认值
     * @return 属性值或默认值
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties.get is static, so the receiver passed to invoke is ignored; on any
            // failure the caller's default comes back unchanged.
            Class<?> c = Class.forName("android.os.SystemProperties");
            defaultValue = (String) c.getMethod("get", String.class, String.class)
                    .invoke(c, key, defaultValue);
        } catch (Exception e) {
            // 忽略异常
        }
        return defaultValue;
    }

    /**
     * int转byte数组
     *
     * @param value int值
     * @return byte数组
     */
    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        // A negative value gives a negative remainder, but the byte cast keeps the same low 8
        // bits; 0x01020304 becomes {1, 2, 3, 4}.
        bytes[3] = (byte) (value % 256);
        value >>= 8;
        bytes[2] = (byte) (value % 256);
        value >>= 8;
        bytes[1] = (byte) (value % 256);
        value >>= 8;
        bytes[0] = (byte) (value % 256);
        return bytes;
    }

    /**
     * 获取IV向量
     *
     * @return 16字节IV
     */
    public static byte[] getIv() {
        try {
            // Only an exception yields the 16-byte zero array; a null from Rc4.crypt is returned
            // as is.
            return Rc4.crypt(Base64.decode("".getBytes("UTF-8"), 2));
        } catch (Exception e) {
            return new byte[16];
        }
    }
}
