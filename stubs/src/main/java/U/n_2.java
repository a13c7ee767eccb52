package U;

/** Stand-in for the R8-renamed Modifier.Node: kind flags f_2, aggregate child flags g, next node i. */
public class n_2 {
    public int f_2;
    public int g;
    public n_2 i;
}
