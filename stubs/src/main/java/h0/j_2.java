package h0;

/** Stand-in for the R8-renamed path node that moves along one axis; a plain value. */
public final class j_2 {
    public final float value;

    public j_2(float value) {
        this.value = value;
    }
}
