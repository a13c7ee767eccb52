package U;

/** Stand-in for the R8-renamed Alignment companion: n centres vertically, o starts horizontally. */
public final class b_2 {
    public static final f n = new f();
    public static final f o = new f();
}
