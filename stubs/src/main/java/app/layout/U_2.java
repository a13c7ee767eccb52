package app.layout;

/** Stand-in for the R8-renamed RowScope instance: a(scope, modifier, weight) gives the modifier. */
public final class U_2 {
    public static final U_2 a = new U_2();

    public static U.o_2 a(U_2 scope, U.o_2 modifier, float weight) {
        return modifier;
    }
}
