package b0;

/** Stand-in for the R8-renamed Color(long): the ARGB value itself. */
public final class M_2 {
    public static long d(long argb) {
        return argb;
    }
}
