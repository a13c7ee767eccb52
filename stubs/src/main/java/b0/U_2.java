package b0;

/** Stand-in for the R8-renamed SolidColor; a plain value. */
public final class U_2 {
    public final long color;

    public U_2(long color) {
        this.color = color;
    }
}
