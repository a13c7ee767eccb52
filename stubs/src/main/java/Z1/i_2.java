package Z1;

/** Stand-in for the R8-renamed kotlin.jvm.internal.Intrinsics: the null check and equals. */
public final class i_2 {
    public static void e(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
