package h0;

/** Stand-in for the R8-renamed path node MoveTo; a plain value. */
public final class l_2 {
    public final float x;
    public final float y;

    public l_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
