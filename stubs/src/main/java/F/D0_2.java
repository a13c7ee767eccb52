/*
 * Records a field's label, value, enablement and callback on the composer, drawing nothing.
 */
package F;

import I.p_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for the R8-renamed Material text field: records its label, value and onValueChange. */
public final class D0_2 {
    public static void b(String value, Function1 onValueChange, U.o_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Function2 label, Function2 placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, H0.u_2 visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, p_2 composer, int changed, int changed1, int changed2, int defaults) {
        composer.add("field", composer.label(label), value, enabled || (defaults & 8) != 0, onValueChange);
    }
}
