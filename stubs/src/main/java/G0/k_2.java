package G0;

/** Stand-in for the R8-renamed FontWeight: i is bold. */
public final class k_2 {
    public static final k_2 i = new k_2();
}
