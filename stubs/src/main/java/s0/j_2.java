package s0;

/** Stand-in for the R8-renamed ComposeUiNode; c is its companion. */
public final class j_2 {
    public static final j_2 c = new j_2();
}
