package I;

/** Stand-in for the R8-renamed Compose MutableState: a value that can be read and written. */
public class c0_2 implements Q0_2 {
    private Object value;

    public c0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
