package U;

/** Stand-in for the R8-renamed Modifier companion: the empty modifier a. */
public final class l_2 implements o_2 {
    public static final l_2 a = new l_2();
}
