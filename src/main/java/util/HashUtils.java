package util;

public final class HashUtils {
    /** Stores the node's compound key hash in the composition, so an unchanged hash is not set again. */
    public static void setHashIfChanged(int hash, I.p_2 composer, int key, s0.h_2 setter) {
        composer.b0(key);
        I.d_2.O(composer, setter, hash);
    }
}
