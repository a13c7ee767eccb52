package r;

/** Stand-in for the R8-renamed column measure policy; a plain value. */
public final class v_2 {
}
