package I;

/** Stand-in for the R8-renamed Compose helpers: node updater and changed-flags update. */
public final class d_2 {
    public static void O(p_2 composer, s0.h_2 setter, Object value) {
    }

    public static int R(int flags) {
        return flags;
    }
}
