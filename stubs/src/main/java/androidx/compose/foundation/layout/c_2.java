package androidx.compose.foundation.layout;

/** Stand-in for the R8-renamed size modifiers: a fills the width, b sets a height; plain values. */
public final class c_2 {
    public static final FillElement a = new FillElement();

    public static U.o_2 b(U.o_2 modifier, float height) {
        return modifier;
    }
}
