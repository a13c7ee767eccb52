package F;

import I.p_2;

/** Stand-in for the R8-renamed Material Icon: records its content description. */
public final class b0_2 {
    public static void a(h0.e_2 imageVector, String contentDescription, U.o_2 modifier, long tint, p_2 composer,
            int changed, int defaults) {
        composer.add("icon", contentDescription, null, true, null);
    }
}
