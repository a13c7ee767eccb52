package I;

/** Stand-in for the R8-renamed type of the empty remembered value. */
public final class W_2 {
}
