/*
 * Shared stateless converters, each a constant with a fixed kind, that turn an input into another
 * object for transform or into a string for getString. The kind picks one cast and one static
 * call; most kinds unwrap a packet object or a cache entry through the imported library, while a
 * few only format numbers and strings. Because the constants hold no state, one instance can be
 * reused wherever a converter is needed.
 */
package app.pelnoro;

import com.netease.nimlib.o.f_2;
import com.netease.nimlib.qchat.d.a.cf;
import com.netease.nimlib.qchat.d.a.g_2;
import com.netease.nimlib.qchat.model.QChatMessageImpl;
import com.netease.nimlib.qchat.model.aj;
import com.netease.nimlib.qchat.model.r_2;

public final class MessageConverter implements f_2.a_2, com.netease.nimlib.session.MsgDBHelperUtils.IGetString {
    /**
     * Selects the branch in both transform and getString; fixed at construction.
     */
    public final int kind;

    /**
     * Each constant's kind matches its position, 0 to 29, and picks a branch in transform below.
     */
    public static final MessageConverter
            STRING_CAST = new MessageConverter(0),
            OBJECT_CONVERT = new MessageConverter(1),
            OBJECT_TO_STRING = new MessageConverter(2),
            CHANNEL_ID = new MessageConverter(3),
            QCHAT_DB_KEY = new MessageConverter(4),
            CACHE_ENTRY_S = new MessageConverter(5),
            CACHE_ENTRY_V = new MessageConverter(6),
            PACKET_B = new MessageConverter(7),
            PACKET_L = new MessageConverter(8),
            CACHE_K = new MessageConverter(9),
            CACHE_R = new MessageConverter(10),
            INTEGER_TO_STRING = new MessageConverter(11),
            PACKET_G = new MessageConverter(12),
            PACKET_H = new MessageConverter(13),
            PACKET_F = new MessageConverter(14),
            PACKET_E = new MessageConverter(15),
            PACKET_ENTRY_E = new MessageConverter(16),
            PROPERTY_A = new MessageConverter(17),
            PROPERTY_FROM_18 = new MessageConverter(18),
            PROPERTY_FROM_19 = new MessageConverter(19),
            PROPERTY_FROM_20 = new MessageConverter(20),
            PACKET_R = new MessageConverter(21),
            QCHAT_MESSAGE_B = new MessageConverter(22),
            INTEGER_TO_PARAM = new MessageConverter(23),
            LONG_TO_STRING = new MessageConverter(24),
            MESSAGE_DB_STRING = new MessageConverter(25),
            SESSION_N = new MessageConverter(26),
            SESSION_O = new MessageConverter(27),
            SESSION_BY_STRING = new MessageConverter(28),
            SESSION_IMMESSAGE = new MessageConverter(29);

    public MessageConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getString(Object obj) {
        // Only kind 25 has its own string form; every other kind falls back to toString, which
        // throws NullPointerException on null input.
        switch (kind) {
            case 25:
                return com.netease.nimlib.session.MsgDBHelperA.a((com.netease.nimlib.sdk.msg.model.IMMessage) obj);
        }
        return obj.toString();
    }

    @Override
    public final Object transform(Object input) {
        // Each case casts the input to the type its helper takes, so an input of the wrong type
        // throws ClassCastException before any call.
        switch (this.kind) {
            case 0:
                // Casts first, so a non-string input throws; a null string becomes the text
                // "null".
                return String.valueOf((String) input);
            case 1:
                return f_2.d(input);
            case 2:
                return String.valueOf(input);
            case 3:
                return ((com.netease.nimlib.sdk.qchat.model.QChatUnreadInfo) input).getChannelId();
            case 4:
                return com.netease.nimlib.qchat.cache.QChatMessageDBHelper.a((String) input);
            case 5:
                return com.netease.nimlib.qchat.cache.c_2.s((com.netease.nimlib.qchat.cache.b_2) input);
            case 6:
                return com.netease.nimlib.qchat.cache.c_2.v((com.netease.nimlib.qchat.cache.b_2) input);
            case 7:
                return com.netease.nimlib.qchat.cache.c_2.B((com.netease.nimlib.push.packet.b.c_2) input);
            case 8:
                return com.netease.nimlib.qchat.cache.c_2.l((com.netease.nimlib.push.packet.b.c_2) input);
            case 9:
                return com.netease.nimlib.qchat.cache.c_2.k((com.netease.nimlib.qchat.cache.b_2) input);
            case 10:
                return com.netease.nimlib.qchat.cache.c_2.r((com.netease.nimlib.qchat.cache.b_2) input);
            case 11:
                // Objects.toString yields "null" for null; for 7 it gives "7".
                return java.util.Objects.toString((java.lang.Integer) input);
            case 12:
                return cf.g((com.netease.nimlib.push.packet.b.c_2) input);
            case 13:
                return cf.h((com.netease.nimlib.push.packet.b.c_2) input);
            case 14:
                return cf.f((com.netease.nimlib.push.packet.b.c_2) input);
            case 15:
                return cf.e((com.netease.nimlib.push.packet.b.c_2) input);
            case 16:
                return g_2.e((com.netease.nimlib.push.packet.b.c_2) input);
            case 17:
                return aj.a((com.netease.nimlib.push.packet.b.c_2) input);
            // Kinds 18, 19 and 20 make the same call.
            case 18:
                return QChatMessageImpl.fromProperty((com.netease.nimlib.push.packet.b.c_2) input);
            case 19:
                return com.netease.nimlib.qchat.model.QChatMessageImpl.fromProperty((com.netease.nimlib.push.packet.b.c_2) input);
            case 20:
                return QChatMessageImpl.fromProperty((com.netease.nimlib.push.packet.b.c_2) input);
            case 21:
                return r_2.a((com.netease.nimlib.push.packet.b.c_2) input);
            case 22:
                return com.netease.nimlib.qchat.g_2.b((com.netease.nimlib.qchat.model.QChatMessageImpl) input);
            case 23:
                return com.netease.nimlib.sdk.qchat.param.QChatSearchServerByPageParam.a((java.lang.Integer) input);
            case 24:
                // For 42L the result is "42"; a null Long also yields "null" because
                // valueOf(Object) is the overload chosen.
                return String.valueOf((java.lang.Long) input);
            case 27:
                return com.netease.nimlib.session.a.c_2.o((com.netease.nimlib.push.packet.b.c_2) input);
            case 28:
                return com.netease.nimlib.session.a.c_2.c((java.lang.String) input);
            // Kinds 25, 26 and 29 land here, as does any kind without its own case; the input must
            // be an IMMessageImpl.
            default:
                return com.netease.nimlib.session.a.c_2.n((com.netease.nimlib.session.IMMessageImpl) input);
        }
    }
}
