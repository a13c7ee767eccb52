package z2;

/** Stand-in for the R8-renamed border modifier; a plain value. */
public final class l_2 {
    public static U.o_2 k(U.o_2 modifier, float width, long color, Object shape) {
        return modifier;
    }
}
