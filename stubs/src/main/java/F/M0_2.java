package F;

import I.p_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the R8-renamed Material buttons (b filled, f outlined, h text button): each records
 * a button with the label that its content draws, whether it is enabled, and its onClick. As in
 * Compose, bit 2 of defaults means that enabled was left at its default, true.
 */
public final class M0_2 {
    private static void button(Function0 onClick, boolean enabled, Function2 content, p_2 composer, int defaults) {
        composer.add("button", composer.label(content), null, enabled || (defaults & 4) != 0, onClick);
    }

    public static void b(Function0 onClick, U.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interactionSource, Function2 content, p_2 composer, int changed, int defaults) {
        button(onClick, enabled, content, composer, defaults);
    }

    public static void f(Function0 onClick, U.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interactionSource, Function2 content, p_2 composer, int changed, int defaults) {
        button(onClick, enabled, content, composer, defaults);
    }

    public static void h(Function0 onClick, U.o_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interactionSource, Function2 content, p_2 composer, int changed, int defaults) {
        button(onClick, enabled, content, composer, defaults);
    }
}
