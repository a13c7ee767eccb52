package t0;

/** Stand-in for the R8-renamed Android composition locals: a is the Configuration, b the Context. */
public final class S_2 {
    public static final I.R0_2 a = new I.R0_2();
    public static final I.R0_2 b = new I.R0_2();
}
