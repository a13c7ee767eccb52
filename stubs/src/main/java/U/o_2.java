package U;

/** Stand-in for the R8-renamed Compose Modifier. */
public interface o_2 {
}
