package h0;

/** Stand-in for the R8-renamed path node Close: b is its instance. */
public final class h_2 {
    public static final h_2 b = new h_2();
}
