package I;

/** Stand-in for the R8-renamed Composer companion: a is the empty remembered value. */
public final class l_2 {
    public static final W_2 a = new W_2();
}
