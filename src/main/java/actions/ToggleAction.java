/*
 * Callback for a boolean switch that writes each new value both to the shown state and to the
 * stored preferences, so the switch and the saved setting stay in step.
 */
package actions;

import I.Q0_2;
import I.c0_2;

import app.pager.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleAction extends Lambda<Object> implements Function1<Object, Object> {
    public final MainViewModel viewModel;
    public final int mode;
    public final Q0_2 state;

    /** Mode 11: the sound switch; the value goes to the state and to the "sound" preference. */
    public ToggleAction(MainViewModel viewModel, int mode, Q0_2 state) {
        super(1);
        this.viewModel = viewModel;
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Boolean; the cast fails on any other type.
        boolean on = (Boolean) value;
        ((c0_2) this.state).setValue(on);
        // apply() saves asynchronously, so the state changes at once while the disk write may
        // finish later.
        viewModel.getPrefs().getPreferences().edit().putBoolean("sound", on).apply();
        return Unit.INSTANCE;
    }
}
