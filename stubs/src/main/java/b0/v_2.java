package b0;

/** Stand-in for the R8-renamed Color helpers: b is black, b(alpha, color) sets the alpha. */
public final class v_2 {
    public static final long b = 0xFF000000L;

    public static long b(float alpha, long color) {
        return ((long) (alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
