package app.ui;

public final class CacheHolder {
    /** The left arrow vector, built on first draw. */
    public static h0.e_2 imageVectorCache;
}
