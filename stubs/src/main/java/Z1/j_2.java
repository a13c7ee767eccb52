package Z1;

/** Stand-in for the R8-renamed Kotlin lambda base class: kotlin.jvm.internal.Lambda with its arity. */
public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
