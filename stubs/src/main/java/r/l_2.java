package r;

/** Stand-in for the R8-renamed Arrangement: a is Start, c is Top; plain values. */
public final class l_2 {
    public static final Object a = new Object();
    public static final Object c = new Object();
}
