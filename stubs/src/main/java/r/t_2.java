package r;

/** Stand-in for the R8-renamed column measure policy factory. */
public final class t_2 {
    public static v_2 a(Object arrangement, U.f alignment, I.p_2 composer, int changed) {
        return new v_2();
    }
}
