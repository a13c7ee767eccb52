package F;

import I.p_2;

/** Stand-in for the R8-renamed MaterialTheme: composes its content. */
public final class d0_2 {
    public static void a(C colorScheme, Object shapes, Object typography, Y1.e_2 content, p_2 composer, int changed) {
        content.invoke(composer, changed >> 9 & 0xe);
    }
}
