package h0;

/** Stand-in for the R8-renamed path node LineTo; a plain value. */
public final class k_2 {
    public final float x;
    public final float y;

    public k_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
