package h0;

import java.util.List;

/** Stand-in for the R8-renamed ImageVector: its name and path nodes. */
public final class e_2 {
    public final String name;
    public final List<Object> nodes;

    public e_2(String name, List<Object> nodes) {
        this.name = name;
        this.nodes = nodes;
    }
}
