package app.mailsettings;

import I.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueUpdater extends Lambda<Object> implements Function1<Object, Object> {
    public final c0_2 state;
    public final int mode;

    /**
     * Modes 7, 8 and 9 store the new text of a field; mode 11 gets the outcome of a send and
     * clears the text after a success.
     */
    public ValueUpdater(c0_2 state, int mode) {
        super(1);
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 11:
                if ((Boolean) value) {
                    state.setValue("");
                }
                return Unit.INSTANCE;
            default:
                state.setValue(value);
                return Unit.INSTANCE;
        }
    }

    public final void update(String text) {
        state.setValue(text);
    }
}
