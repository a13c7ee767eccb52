package w;

/** Stand-in for the R8-renamed RoundedCornerShape; a plain value. */
public final class e_2 {
    public static Object a(float radius) {
        return radius;
    }
}
