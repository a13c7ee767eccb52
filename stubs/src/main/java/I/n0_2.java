package I;

/** Stand-in for the R8-renamed composition local map; a plain value. */
public final class n0_2 {
}
