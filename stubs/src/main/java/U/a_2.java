package U;

/** Stand-in for the R8-renamed modifier materializer: returns the modifier. */
public final class a_2 {
    public static o_2 d(I.p_2 composer, o_2 modifier) {
        return modifier;
    }
}
