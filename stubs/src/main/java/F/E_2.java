package F;

/** Stand-in for the R8-renamed Material locals: a is the colour scheme local. */
public final class E_2 {
    public static final I.R0_2 a = new I.R0_2();
}
