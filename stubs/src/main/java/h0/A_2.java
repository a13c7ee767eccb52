package h0;

/** Stand-in for the R8-renamed vector defaults: a is the default fill type. */
public final class A_2 {
    public static final int a = 0;
}
