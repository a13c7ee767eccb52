package events;

import I.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateClickAction extends Lambda<Object> implements Function0<Object> {
    public final c0_2 state;
    public final int mode;

    /** Mode 3: sets the state to true, which opens the dialog that it backs. */
    public StateClickAction(c0_2 state, int mode) {
        super(0);
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
