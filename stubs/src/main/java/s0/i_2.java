package s0;

/** Stand-in for the R8-renamed ComposeUiNode companion members: b the constructor, c-f the setters. */
public final class i_2 {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2();
    public static final h_2 d = new h_2();
    public static final h_2 e = new h_2();
    public static final h_2 f = new h_2();
}
