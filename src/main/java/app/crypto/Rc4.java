/*
 * Applies the RC4 stream cipher to a byte array in place. crypt runs key scheduling on a fresh
 * S-box, then XORs one keystream byte into each data byte, so the same call both encrypts and
 * decrypts. Each call builds its own Rc4State.
 */
package app.crypto;

/**
 * RC4流加密算法
 * 提供RC4加密/解密实现
 */
public class Rc4 {

    /**
     * RC4状态
     */
    public static class Rc4State {
        public int[] s = new int[256]; // S盒
        public int i; // i计数器
        public int j; // j索引
    }

    /**
     * RC4加密/解密
     * @param data 待处理的数据
     * @return 处理后的数据，密钥初始化失败时返回null
     */
    public static byte[] crypt(byte[] data) {
        Rc4State state = new Rc4State();
        
        // KSA (Key-Scheduling Algorithm) 初始化
        for (int i = 0; i < 256; ++i) {
            state.s[i] = i;
        }
        state.i = 0;
        state.j = 0;
        
        // 使用硬编码密钥
        final String key = "";
        int j = 0;
        // Reads key.charAt(i) for every i up to 255 without wrapping, so the key needs at least
        // 256 characters; any exception here drops the state and makes crypt return null.
        for (int i = 0; i < 256; ++i) {
            try {
                j = (key.charAt(i) + state.s[i] + j) % 256;
                int tmp = state.s[i];
                state.s[i] = state.s[j];
                state.s[j] = tmp;
                i %= 256;
            } catch (Exception e) {
                state = null;
                break;
            }
        }
        
        // 如果KSA失败，返回null
        if (null == state) {
            return null;
        }
        
        // PRGA (Pseudo-Random Generation Algorithm)
        final int size = data.length;
        final int b = 256;
        int i = state.i;
        j = state.j;
        for (int counter = 0; counter < size; ++counter) {
            i = (1 + i) % b;
            j = (j + state.s[i]) % b;
            final int t2 = state.s[i];
            state.s[i] = state.s[j];
            state.s[j] = t2;
            final int value = (state.s[i] + state.s[j]) % b;
            // Overwrites the caller's array and returns that same array.
            data[counter] ^= (byte) state.s[value];
        }
        state.i = i;
        state.j = j;
        return data;
    }
}
