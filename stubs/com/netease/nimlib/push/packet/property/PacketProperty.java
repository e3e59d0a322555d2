// Stand-in for the NetEase IM SDK packet property map (tag -> value as text).
package com.netease.nimlib.push.packet.property;

import java.util.HashMap;
import java.util.Map;

public class PacketProperty {
    private final Map<Integer, String> values = new HashMap<>();

    public PacketProperty(Map<Integer, String> values) {
        if (values != null) this.values.putAll(values);
    }

    public boolean has(int tag) {
        return values.containsKey(tag);
    }

    public String getString(int tag) {
        return values.get(tag);
    }

    public int getInt(int tag) {
        String v = values.get(tag);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    public long getLong(int tag) {
        String v = values.get(tag);
        return v == null || v.isEmpty() ? 0L : Long.parseLong(v);
    }
}
