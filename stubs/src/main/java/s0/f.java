package s0;

/** Stand-in for the R8-renamed node helpers: r gives a node's coordinates, f pops the stack. */
public final class f {
    /** The coordinates of a node are the node itself here. */
    public static Object r(Object node, int kind) {
        return node;
    }

    public static U.n_2 f(K.MutableVector<U.n_2> stack) {
        if (stack == null || stack.f == 0) return null;
        U.n_2 top = stack.d[--stack.f];
        stack.d[stack.f] = null;
        return top;
    }
}
