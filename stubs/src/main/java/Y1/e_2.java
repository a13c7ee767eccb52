package Y1;

/** Stand-in for the R8-renamed kotlin.jvm.functions.Function2: invoke calls j. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
