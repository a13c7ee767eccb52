package Y1;

/** Stand-in for the R8-renamed kotlin.jvm.functions.Function0: invoke calls c. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
