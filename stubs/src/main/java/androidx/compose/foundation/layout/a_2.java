package androidx.compose.foundation.layout;

/** Stand-in for the R8-renamed padding modifiers; plain values. */
public final class a_2 {
    public static U.o_2 i(U.o_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static U.o_2 h(U.o_2 modifier, float horizontal, float vertical) {
        return modifier;
    }
}
