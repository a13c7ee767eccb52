package s0;

/** Stand-in for the R8-renamed DelegatingNode: r is its first delegate, linked on through i. */
public class DelegatingNode extends U.n_2 {
    public U.n_2 r;
}
