package Q;

import kotlin.jvm.functions.Function2;

/** Stand-in for the R8-renamed composable lambda: it wraps a block and composes it. */
public final class a_2 implements Function2<Object, Object, Object> {
    private final Function2 block;

    public a_2(Function2 block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block.invoke(composer, changed);
    }
}
