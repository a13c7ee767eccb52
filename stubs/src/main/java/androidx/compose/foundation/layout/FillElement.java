package androidx.compose.foundation.layout;

/** Stand-in for the fill-size modifier element; a plain value. */
public final class FillElement implements U.o_2 {
}
