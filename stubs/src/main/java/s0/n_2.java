package s0;

/** Stand-in for the R8-renamed node constructor; a plain value. */
public final class n_2 {
}
