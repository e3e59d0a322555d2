/*
 * Adds d_2.a(packet) to the list and returns the summed lengths, e.g. 10 and 4 give 14.
 */
package packet.util;

import com.netease.nimlib.push.packet.c.d_2;
import com.netease.nimlib.push.packet.c.f_2;

import java.util.List;

public final class PacketListUtil {
    public static int addEncodedPacket(f_2 packet, List packetList, int dataContainerLength, int encodedSize) {
        packetList.add(d_2.a(packet));
        return dataContainerLength + encodedSize;
    }
}
