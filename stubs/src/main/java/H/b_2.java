/*
 * Holds 24 fixed long constants, a to x, computed at no point.
 */
package H;

/** Stand-in for the R8-renamed Material colour tokens: plain grey colours. */
public final class b_2 {
    public static final long a = 0xFF000000L;
    public static final long b = 0xFF0A0A0AL;
    public static final long c = 0xFF141414L;
    public static final long d = 0xFF1E1E1EL;
    public static final long e = 0xFF282828L;
    public static final long f = 0xFF323232L;
    public static final long g = 0xFF3C3C3CL;
    public static final long h = 0xFF464646L;
    public static final long i = 0xFF505050L;
    public static final long j = 0xFF5A5A5AL;
    public static final long k = 0xFF646464L;
    public static final long l = 0xFF6E6E6EL;
    public static final long m = 0xFF787878L;
    public static final long n = 0xFF828282L;
    public static final long o = 0xFF8C8C8CL;
    public static final long p = 0xFF969696L;
    public static final long q = 0xFFA0A0A0L;
    public static final long r = 0xFFAAAAAAL;
    public static final long s = 0xFFB4B4B4L;
    public static final long t = 0xFFBEBEBEL;
    public static final long u = 0xFFC8C8C8L;
    public static final long v = 0xFFD2D2D2L;
    public static final long w = 0xFFDCDCDCL;
    public static final long x = 0xFFE6E6E6L;
}
