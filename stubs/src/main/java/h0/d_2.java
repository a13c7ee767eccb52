package h0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the R8-renamed ImageVector.Builder: a adds a path, b builds. */
public final class d_2 {
    private final String name;
    private final List<Object> nodes = new ArrayList<>();

    public d_2(String name, boolean autoMirror) {
        this.name = name;
    }

    public static void a(d_2 builder, List<?> path, b0.U_2 fill) {
        builder.nodes.addAll(path);
    }

    public e_2 b() {
        return new e_2(name, nodes);
    }
}
