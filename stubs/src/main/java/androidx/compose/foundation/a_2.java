package androidx.compose.foundation;

/** Stand-in for the R8-renamed background modifier; a plain value. */
public final class a_2 {
    public static U.o_2 b(U.o_2 modifier, long color, Object shape) {
        return modifier;
    }
}
