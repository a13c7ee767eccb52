package app.mailsettings;

import I.c0_2;

public final class ValueUpdater extends Z1.j_2 implements Y1.c_2 {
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
    public final Object k(Object value) {
        switch (this.mode) {
            case 11:
                if ((Boolean) value) {
                    state.setValue("");
                }
                return M1.n_2.a;
            default:
                state.setValue(value);
                return M1.n_2.a;
        }
    }

    public final void update(String text) {
        state.setValue(text);
    }
}
