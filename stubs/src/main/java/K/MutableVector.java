package K;

import java.util.Arrays;

/** Stand-in for the R8-renamed MutableVector: content d, size f, b adds. */
public final class MutableVector<T> {
    public T[] d;
    public int f;

    public MutableVector(T[] content) {
        d = content;
    }

    public void b(T item) {
        if (f == d.length) d = Arrays.copyOf(d, f * 2 + 1);
        d[f++] = item;
    }
}
