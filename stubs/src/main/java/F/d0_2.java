package F;

import I.p_2;

import kotlin.jvm.functions.Function2;

/** Stand-in for the R8-renamed MaterialTheme: composes its content. */
public final class d0_2 {
    public static void a(C colorScheme, Object shapes, Object typography, Function2 content, p_2 composer, int changed) {
        content.invoke(composer, changed >> 9 & 0xe);
    }
}
