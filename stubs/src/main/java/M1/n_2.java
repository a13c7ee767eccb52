package M1;

/** Stand-in for the R8-renamed kotlin.Unit: the one value a lambda returns. */
public final class n_2 {
    public static final n_2 a = new n_2();
}
