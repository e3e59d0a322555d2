package app.net;

import java.util.HashSet;

public final class SetHelper {
    public static void addAll(HashSet set, String token1, String token2, String token3, String token4) {
        set.add(token1);
        set.add(token2);
        set.add(token3);
        set.add(token4);
    }
}
