package androidx.compose.material3;

import I.p_2;

import kotlin.jvm.functions.Function1;

/** Stand-in for the R8-renamed Material Switch: records its value and onCheckedChange. */
public final class a_2 {
    public static void a(boolean checked, Function1 onCheckedChange, U.o_2 modifier, Object thumbContent, boolean flag,
            Object colors, Object interactionSource, p_2 composer, int changed) {
        composer.add("switch", "switch", String.valueOf(checked), true, onCheckedChange);
    }
}
