package x1;

/** Stand-in for an R8-merged helper: G makes a text size. */
public final class z_2 {
    public static long G(int size) {
        return size;
    }
}
