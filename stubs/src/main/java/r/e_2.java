package r;

/** Stand-in for the R8-renamed Spacer: it draws nothing. */
public final class e_2 {
    public static void a(I.p_2 composer, U.o_2 modifier) {
    }
}
