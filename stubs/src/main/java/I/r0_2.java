package I;

import kotlin.jvm.functions.Function2;

/** Stand-in for the R8-renamed recompose scope: d holds the block that composes the group again. */
public final class r0_2 {
    public Function2 d;
}
