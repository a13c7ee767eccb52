package I;

import java.util.ArrayList;

/** Stand-in for the R8-renamed vector path builder: it keeps each command in d as a float array. */
public final class P0 {
    public final ArrayList d = new ArrayList();

    public P0(int unused) {
    }

    private void add(float... values) {
        d.add(values);
    }

    public void i(float x, float y) {
        add(x, y);
    }

    public void e(float a, float b, float c, float d, float e, float f) {
        add(a, b, c, d, e, f);
    }

    public void f(float dx) {
        add(dx);
    }

    public void l(float dy) {
        add(dy);
    }

    public void m(float value) {
        add(value);
    }

    public void h(float dx, float dy) {
        add(dx, dy);
    }

    public void c() {
        add();
    }
}
