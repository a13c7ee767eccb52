package Q;

/** Stand-in for the R8-renamed composable lambda: it wraps a block and composes it. */
public final class a_2 implements Y1.e_2 {
    private final Y1.e_2 block;

    public a_2(Y1.e_2 block) {
        this.block = block;
    }

    @Override
    public Object j(Object composer, Object changed) {
        return block.invoke(composer, changed);
    }
}
