package x1;

/** Stand-in for R8-merged helpers: z is the program's formatting.PhoneFormatter.format, G makes a text size. */
public final class z_2 {
    public static String z(String number) {
        try {
            return (String) Class.forName("formatting.PhoneFormatter").getMethod("format", String.class).invoke(null, number);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static long G(int size) {
        return size;
    }
}
