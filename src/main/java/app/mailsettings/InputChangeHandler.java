/*
 * Single-argument callback that updates a pair of states in one of two ways chosen by mode: 0
 * stores an incoming string and clears the second state, and any other mode reacts to a Boolean.
 */
package app.mailsettings;

import I.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputChangeHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final c0_2 textState;
    public final c0_2 errorState;

    public InputChangeHandler(c0_2 textState, c0_2 errorState, int mode) {
        super(1);
        this.mode = mode;
        this.textState = textState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                {
                    // The value must be a non-null String, because the cast and
                    // checkNotNullParameter reject anything else before either state changes.
                    String it = (String) value;
                    Intrinsics.checkNotNullParameter(it, "it");
                    textState.setValue(it);
                    errorState.setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                // Only true has an effect: the text becomes empty and the second state gets a new
                // H0.A_2 built from an empty string. False leaves both states unchanged.
                if ((Boolean) value) {
                    textState.setValue("");
                    H0.A_2 emptyValue = new H0.A_2("", 0L, 6);
                    errorState.setValue(emptyValue);
                }
                return Unit.INSTANCE;
        }
    }
}
