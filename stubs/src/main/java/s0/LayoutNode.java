package s0;

/**
 * Stand-in for the R8-renamed LayoutNode, with plain fields as ApiClient reads them: z the layout
 * delegate (c state, e and d pending flags), y the node chain (f_2 its head), G deactivated, F the
 * flag that dispatchNodeCallbacks clears, placed for E(), and children for v().
 */
public class LayoutNode {
    public static final class Delegate {
        public int c;
        public boolean e;
        public boolean d;
    }

    public static final class Chain {
        public Object f_2;
    }

    public final Delegate z = new Delegate();
    public final Chain y = new Chain();
    public boolean G;
    public boolean F;
    public boolean placed;
    public final K.MutableVector<LayoutNode> children = new K.MutableVector<>(new LayoutNode[16]);

    public boolean E() {
        return placed;
    }

    public K.MutableVector<LayoutNode> v() {
        return children;
    }
}
