package s0;

/** Stand-in for the R8-renamed node property setter; a plain value. */
public final class h_2 {
}
