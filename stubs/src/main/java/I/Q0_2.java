package I;

/** Stand-in for the R8-renamed Compose State: a value that can be read. */
public interface Q0_2 {
    Object getValue();
}
