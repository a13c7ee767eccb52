package b2;

import java.util.ArrayList;

/** Stand-in for the R8-renamed outlined icons: x is the delete icon. */
public final class a_2 {
    public static h0.e_2 x() {
        return new h0.e_2("Outlined.Delete", new ArrayList<>());
    }
}
