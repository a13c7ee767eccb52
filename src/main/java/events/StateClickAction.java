package events;

import I.c0_2;

public final class StateClickAction extends Z1.j_2 implements Y1.a_2 {
    public final c0_2 state;
    public final int mode;

    /** Mode 3: sets the state to true, which opens the dialog that it backs. */
    public StateClickAction(c0_2 state, int mode) {
        super(0);
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object c() {
        state.setValue(Boolean.TRUE);
        return M1.n_2.a;
    }
}
