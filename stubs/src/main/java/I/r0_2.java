package I;

/** Stand-in for the R8-renamed recompose scope: d holds the block that composes the group again. */
public final class r0_2 {
    public Y1.e_2 d;
}
