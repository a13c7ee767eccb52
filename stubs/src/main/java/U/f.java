package U;

/** Stand-in for the R8-renamed Compose alignment; a plain value. */
public final class f {
}
