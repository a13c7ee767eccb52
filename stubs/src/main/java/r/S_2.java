package r;

/** Stand-in for the R8-renamed row measure policy factory. */
public final class S_2 {
    public static app.layout.T_2 a(Object arrangement, U.f alignment, I.p_2 composer, int changed) {
        return new app.layout.T_2();
    }
}
