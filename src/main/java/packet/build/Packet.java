/*
 * Assembles a binary packet from a fixed sequence of fields: a header byte, a two-character
 * version, a little-endian 64-bit net id, random filler, key type, flag and bytes, the sequence
 * number, more filler, an ack byte, the payload and a random tail. Each field becomes its own byte
 * array, and the arrays are then joined in order into one buffer.
 */
package packet.build;

import java.util.Arrays;

import protocol.BasePacket;
import protocol.PacketUtils;

public class Packet extends BasePacket {
    public Packet(byte[] bytes) {
        super(bytes);
    }

    /**
     * 用于构建一个packet
     */
    public static Packet build(String version, long netId, PacketKey key, short sequence, PacketData data) throws Exception {
        byte[] prefix = PacketUtils.bytesOf((byte) 1);
        // Only the first two characters are used, so a version shorter than two characters throws
        // StringIndexOutOfBoundsException, and each char keeps only its low byte.
        byte[] baseVersion = new byte[]{
                (byte) (version.charAt(0) & 0xFF),
                (byte) (version.charAt(1) & 0xFF)
        };
        // Least significant byte first: netId 0x0102 yields 02 01 followed by six zero bytes.
        byte[] netIdBytes = new byte[]{
                (byte) netId,
                (byte) (netId >> 8),
                (byte) (netId >> 16),
                (byte) (netId >> 24),
                (byte) (netId >> 32),
                (byte) (netId >> 40),
                (byte) (netId >> 48),
                (byte) (netId >> 56)

        };
        byte[] randomHeader = new byte[2];
        PacketUtils.random().nextBytes(randomHeader);
        // The key is refreshed before its type, flag and bytes are read, so the packet carries the
        // refreshed values.
        key.refresh();
        byte[] keyTypeBytes = PacketUtils.bytesOf(key.keyType);
        byte[] keyFlagBytes = PacketUtils.bytesOf(key.keyFlag);
        byte[] keyBytes = key.keyBytes.clone();
        // The sequence is also written low byte first; for example 0x0304 becomes 04 03.
        byte[] sequenceBytes = new byte[]{
                (byte) sequence,
                (byte) (sequence >> 8)
        };

        byte[] paddingHeader = new byte[2];
        PacketUtils.random().nextBytes(paddingHeader);

        byte[] ack = PacketUtils.bytesOf((byte) 0);
        byte[] buf = data.payload.clone();
        byte[] paddingTail = new byte[4];
        PacketUtils.random().nextBytes(paddingTail);

        byte[][] all = new byte[][]{
                prefix,
                baseVersion,
                netIdBytes,
                randomHeader,
                keyTypeBytes,
                keyFlagBytes,
                keyBytes,
                sequenceBytes,//seq
                paddingHeader,
                ack,
                buf,
                paddingTail,
        };
        int totalLen = 0;
        for (int i = 0; i < all.length; i++) {
            totalLen += all[i].length;
        }

        byte[] array = null;
        int pos = 0;
        for (int i = 0; i < all.length; i++) {
            byte[] ary = all[i];
            // The first chunk is copied into a buffer of the full length, and each later chunk is
            // written at pos, which advances by each chunk's length.
            if (array == null) {
                array = Arrays.copyOf(ary, totalLen);
                pos += ary.length;
            } else {
                System.arraycopy(ary, 0, array, pos, ary.length);
                pos += ary.length;
            }
        }
        return new Packet(array);
    }
}
