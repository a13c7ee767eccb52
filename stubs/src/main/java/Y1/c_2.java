package Y1;

/** Stand-in for the R8-renamed kotlin.jvm.functions.Function1: invoke calls k. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object k(Object value);

    @Override
    default Object invoke(Object value) {
        return k(value);
    }
}
