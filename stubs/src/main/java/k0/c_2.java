package k0;

/** Stand-in for the R8-renamed icon cache: d holds the filled delete vector. */
public final class c_2 {
    public static h0.e_2 d;
}
