package h0;

/** Stand-in for the R8-renamed path node RelativeLineTo; a plain value. */
public final class q_2 {
    public final float x;
    public final float y;

    public q_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
