/*
 * Two-argument composable body for settings content, with its layout chosen by mode. Mode 0 draws
 * a row with a title and a switch whose checked value comes from the sound state and whose changes
 * go to ToggleAction, followed by a hint text. Mode 1 draws a single button whose click runs a
 * mode 0 RefreshClickAction over the same view model and state. Only the argument order of the two
 * constructors tells them apart, and it decides the mode.
 */
package app.mailsettings;

import actions.ToggleAction;

import F.M0_2;
import F.Q1_2;

import I.Q0_2;
import I.c0_2;
import I.n0_2;

import androidx.compose.foundation.layout.FillElement;

import app.pager.MainViewModel;

import r.S_2;
import app.layout.T_2;
import app.layout.U_2;

import util.HashUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// mode 0: sound switch row with a hint; mode 1: button that closes the dialog and reloads
public final class StatusBannerContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int mode;
    public final MainViewModel viewModel;
    /**
     * In mode 0 this is read as the switch's Boolean value. Mode 1 passes it to
     * RefreshClickAction, which sets it to false on click.
     */
    public final c0_2 soundState;

    /**
     * The (viewModel, state) order gives mode 1, the single button.
     */
    public StatusBannerContent(MainViewModel viewModel, c0_2 soundState) {
        super(2);
        this.mode = 1;
        this.viewModel = viewModel;
        this.soundState = soundState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.mode) {
            case 0:
                {
                    I.p_2 composer = (I.p_2) composerArg;
                    // Skipped via N() only when changed & 0xb equals 2 and z() returns true; for
                    // example, changed 2 with z() true skips, while changed 0 always draws.
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        U.l_2 modifierCompanion = U.l_2.a;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        U.f verticalAlignment = U.b_2.n;
                        T_2 rowPolicy = S_2.a(r.l_2.a, verticalAlignment, composer, 48);
                        int rowHash = composer.P;
                        n0_2 rowLocals = composer.m();
                        U.o_2 rowModifier = U.a_2.d(composer, fillWidth);
                        s0.n_2 constructor = s0.i_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        // Policy, locals, hash and modifier are applied to the row in the same
                        // order as the cards in NumbersListContent. The hash setter runs only when
                        // O is true or I() differs from rowHash.
                        I.d_2.O(composer, s0.i_2.e, rowPolicy);
                        I.d_2.O(composer, s0.i_2.d, rowLocals);
                        s0.h_2 setCompositeKeyHash = s0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                            HashUtils.setHashIfChanged(rowHash, composer, rowHash, setCompositeKeyHash);
                        }
                        I.d_2.O(composer, s0.i_2.c, rowModifier);
                        U_2 rowScope = U_2.a;
                        long titleColor = ThemeColors.textPrimary;
                        long titleSize = x1.z_2.G(15);
                        Q1_2.b("Звук сигнала",
                                U_2.a(rowScope, modifierCompanion, 1.0F), titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3462, 0, 131056);
                        Q0_2 sound = this.soundState;
                        // The checked value is cast straight from the state, so the state must
                        // hold a non-null Boolean. ToggleAction code 11 receives the view model
                        // and that same state.
                        androidx.compose.material3.a_2.a((Boolean) sound.getValue(), new ToggleAction(this.viewModel, 11, sound), null, null, false,
                                null, null, composer, 0);
                        composer.q(true);
                        // A 6-unit spacer separates the row from the hint text below it.
                        r.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 6));
                        Q1_2.b("Пока приложение открыто, новые сообщения приходят раз в 5 секунд. В фоне Android проверяет ящик примерно раз в 15 минут и показывает уведомление.",
                                null, ThemeColors.textSecondary, x1.z_2.G(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3462, 0, 131058);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    I.p_2 composer = (I.p_2) composerArg;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // On click, RefreshClickAction mode 0 sets the state to false and launches
                        // the number reissue job.
                        M0_2.h(new RefreshClickAction(this.viewModel, this.soundState, 0), null, false, null, null, null, null, null, null, ComposableLambdas.confirmLabel, composer,
                                805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The (state, viewModel) order gives mode 0, the switch row.
     */
    public StatusBannerContent(c0_2 soundState, MainViewModel viewModel) {
        super(2);
        this.mode = 0;
        this.soundState = soundState;
        this.viewModel = viewModel;
    }
}
