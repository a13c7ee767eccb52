/*
 * Two-argument composable body with two layouts, chosen by a mode that only the constructor sets.
 * Mode 0 walks the view model's numbers list and draws one bordered card per number, showing
 * either a fixed active marker or a select button. It then adds a reissue block gated by
 * canReissue, a purchase note and a website button. Mode 1 draws three text fields whose edits
 * reach their own states through remembered ValueUpdater callbacks, plus a submit button that
 * hands all three states to AccountAction. The select, new-number and submit buttons are disabled
 * while model.isLoading() returns true.
 */
package app.mailsettings;

import actions.ClickAction;

import F.D0_2;
import F.M0_2;
import F.Q1_2;

import I.W_2;
import I.c0_2;
import I.n0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.remote.api.OwnedNumber;

import b0.M_2;

import events.StateClickAction;

import formatting.PhoneFormatter;

import java.util.Iterator;

import app.pager.MainViewModel;

import r.S_2;
import app.layout.T_2;
import app.layout.U_2;

import util.HashUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// mode 0: list of owned numbers; mode 1: account form with three fields
public final class NumbersListContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Fixed by which constructor is used: the String-and-Context constructor sets 0, and the
     * three-state constructor sets 1.
     */
    public final int mode;
    public final MainViewModel viewModel;
    /**
     * In mode 0 this state only goes to the StateClickAction behind the new-number button. In mode
     * 1 it holds the name field's text.
     */
    public final c0_2 firstState;
    /**
     * payload and extra change type with mode: a String link and a Context in mode 0, c0_2 states
     * in mode 1. The casts in invoke rely on that pairing, so a mismatch fails with
     * ClassCastException.
     */
    public final Object payload;
    public final Object extra;

    /**
     * Mode 1 constructor: the three states back the name, current and new code word fields, in
     * that order.
     */
    public NumbersListContent(MainViewModel viewModel, c0_2 firstState, c0_2 payloadState, c0_2 extraState) {
        super(2);
        this.mode = 1;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.payload = payloadState;
        this.extra = extraState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.mode) {
            case 0:
                {
                    I.p_2 composer = (I.p_2) composerArg;
                    // The body is skipped in favour of N() only when changed & 0xb equals 2 and
                    // z() returns true. For example, changed 2 gives 2 and can skip, while changed
                    // 3 gives 3 and always draws.
                    if ((((Number) changed).intValue() & 0xb) != 2 || !composer.z()) {
                        composer.S(1363209219);
                        MainViewModel model = this.viewModel;
                        // The list is read through numbers.getValue() on each run, so every entry
                        // present at that moment gets a card, in iterator order.
                        Iterator<OwnedNumber> iterator = model.numbers.getValue().iterator();
                        U.l_2 modifierCompanion;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Assigned before the hasNext check so it is also set for an empty
                            // list; the spacers after the loop need it.
                            modifierCompanion = U.l_2.a;
                            if (!hasNext) {
                                break;
                            }
                            OwnedNumber number = iterator.next();
                            U.o_2 padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a,
                                    0.0F, 4, 1);
                            // The card background literal is the same one ThemeColors uses for
                            // surfaceVariant. The same 9-unit shape from w.e_2.a goes to both the
                            // background and the border.
                            long cardColor = M_2.d(4279243543L);
                            float cornerRadius = 9;
                            // The border width is 1. An active number gets ThemeColors.orange
                            // passed through b0.v_2.b with 0.7F, and any other number gets plain
                            // ThemeColors.outline.
                            U.o_2 cardModifier = androidx.compose.foundation.layout.a_2.h(z2.l_2.k(androidx.compose.foundation.a_2.b(padded,
                                    cardColor, w.e_2.a(cornerRadius)), 1, number.active ? b0.v_2.b(0.7F, ThemeColors.orange) : ThemeColors.outline, w.e_2.a(cornerRadius)), 12, 10);
                            U.f verticalAlignment = U.b_2.n;
                            T_2 rowPolicy = S_2.a(r.l_2.a, verticalAlignment, composer, 48);
                            // The row's hash, local map and modifier are captured before V(). The
                            // setters below then apply policy, locals, hash and modifier in that
                            // order, and the inner column repeats the same sequence with the same
                            // constructor and setter objects.
                            int rowHash = composer.P;
                            n0_2 rowLocals = composer.m();
                            U.o_2 rowModifier = U.a_2.d(composer, cardModifier);
                            s0.n_2 constructor = s0.i_2.b;
                            composer.V();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.e0();
                            }
                            s0.h_2 setMeasurePolicy = s0.i_2.e;
                            I.d_2.O(composer, setMeasurePolicy, rowPolicy);
                            s0.h_2 setLocalMap = s0.i_2.d;
                            I.d_2.O(composer, setLocalMap, rowLocals);
                            s0.h_2 setCompositeKeyHash = s0.i_2.f;
                            // The hash setter runs only when O is true or the value from I()
                            // differs from rowHash, so a stored hash that is already equal skips
                            // the call.
                            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                                HashUtils.setHashIfChanged(rowHash, composer, rowHash, setCompositeKeyHash);
                            }
                            s0.h_2 setModifier = s0.i_2.c;
                            I.d_2.O(composer, setModifier, rowModifier);
                            U.o_2 weighted = U_2.a(U_2.a, modifierCompanion, 1.0F);
                            r.v_2 columnPolicy = r.t_2.a(r.l_2.c, U.b_2.o, composer, 0);
                            int columnHash = composer.P;
                            n0_2 columnLocals = composer.m();
                            U.o_2 columnModifier = U.a_2.d(composer, weighted);
                            composer.V();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.e0();
                            }
                            I.d_2.O(composer, setMeasurePolicy, columnPolicy);
                            I.d_2.O(composer, setLocalMap, columnLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                                HashUtils.setHashIfChanged(columnHash, composer, columnHash, setCompositeKeyHash);
                            }
                            I.d_2.O(composer, setModifier, columnModifier);
                            // The raw code is formatted by PhoneFormatter before display, while the
                            // label below it is shown as is.
                            String formatted = PhoneFormatter.format(number.code);
                            long numberColor = ThemeColors.lightGreen;
                            G0.m_2 monospace = G0.q_2.c;
                            G0.k_2 bold = G0.k_2.i;
                            // The code is drawn in 17-unit bold monospace in lightGreen, and the
                            // label under it in 12-unit textSecondary.
                            Q1_2.b(formatted, null, numberColor, x1.z_2.G(17), null, bold, monospace, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 200064, 0, 130962);
                            long labelColor = ThemeColors.textSecondary;
                            long labelSize = x1.z_2.G(12);
                            Q1_2.b(number.label, null, labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 3456, 0, 131058);
                            composer.q(true);
                            // Each card gets exactly one of these: an active number shows fixed
                            // orange text, and any other number shows a select button.
                            if (number.active) {
                                composer.S(-1168189984);
                                Q1_2.b("активен", null, ThemeColors.orange, x1.z_2.G(13), null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                                composer.q(false);
                            } else {
                                composer.S(-1168084863);
                                // ClickAction code 4 carries the model and this number, so each
                                // button acts on its own card's entry.
                                ClickAction selectAction = new ClickAction(model, 4, number);
                                boolean selectEnabled = !model.isLoading();
                                Q.a_2 selectLabel = ComposableLambdas.selectNumberLabel;
                                M0_2.h(selectAction, null, selectEnabled, null, null, null, null, null, null, selectLabel, composer, 805306368, 506);
                                composer.q(false);
                            }
                            composer.q(true);
                        }
                        composer.q(false);
                        // Spacers after the list are 10 units here, 6 between the new-number
                        // button and its warning, and 14 and 8 around the purchase note.
                        r.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 10));
                        // The new-number button and its warning appear only while canReissue is
                        // true; otherwise a single explanatory text replaces them.
                        if (model.canReissue.getValue()) {
                            composer.S(-688710763);
                            boolean newNumberEnabled = !model.isLoading();
                            FillElement newNumberWidth = androidx.compose.foundation.layout.c_2.a;
                            composer.S(1363258392);
                            // The StateClickAction is built only when I() returns the I.l_2.a
                            // sentinel and is then stored with b0, so later runs reuse the same
                            // instance bound to firstState.
                            Object remembered = composer.I();
                            if (remembered == I.l_2.a) {
                                remembered = new StateClickAction(this.firstState, 3);
                                composer.b0(remembered);
                            }
                            Function0 newNumberAction = (Function0) remembered;
                            composer.q(false);
                            M0_2.f(newNumberAction, newNumberWidth, newNumberEnabled, null, null, null, null, null, null, ComposableLambdas.newNumberLabel, composer, 805306422, 504);
                            r.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 6));
                            Q1_2.b("Прежний номер уйдёт из обращения навсегда: он не достанется ни вам, ни кому-то ещё.",
                                    null, ThemeColors.textSecondary, x1.z_2.G(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 3462, 0, 131058);
                            composer.q(false);
                        } else {
                            composer.S(-688195946);
                            Q1_2.b("Активен купленный номер. Чтобы получить новый случайный, сначала включите обычный.",
                                    null, ThemeColors.textSecondary, x1.z_2.G(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 3462, 0, 131058);
                            composer.q(false);
                        }
                        r.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 14));
                        Q1_2.b("Покупка номеров в приложении недоступна: заказ оформляется на сайте — там указывается почта для реквизитов и проходит оплата. Купленный номер появится в этом списке.",
                                null, ThemeColors.textSecondary, x1.z_2.G(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3462, 0, 131058);
                        r.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                        String siteLink = (String) this.payload;
                        // An empty link disables the website button rather than hiding it; for
                        // example, "" has length 0, which makes hasLink false.
                        boolean hasLink = siteLink.length() > 0;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // ClickAction code 5 receives the Context from extra together with the
                        // link.
                        M0_2.b(new ClickAction((Context) this.extra, 5, siteLink), fillWidth, hasLink, null, null, null, null, null, null, ComposableLambdas.websiteLabel, composer,
                                805306416, 504);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    I.p_2 composer = (I.p_2) composerArg;
                    // This is the same skip test as in mode 0, written the other way round: N()
                    // runs only when changed & 0xb is 2 and z() is true.
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // Mode 1 form: name, current and new code word fields, each bound to
                        // its own state.
                        c0_2 loginState = this.firstState;
                        String login = (String) loginState.getValue();
                        U.l_2 modifierCompanion = U.l_2.a;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        composer.S(1363307344);
                        // Each field's change callback is a ValueUpdater (codes 7, 8 and 9) bound
                        // to that field's own state. It is created once, when I() yields the
                        // I.l_2.a sentinel, and stored with b0.
                        Object loginRemembered = composer.I();
                        W_2 empty = I.l_2.a;
                        if (loginRemembered == empty) {
                            loginRemembered = new ValueUpdater(loginState, 7);
                            composer.b0(loginRemembered);
                        }
                        Function1 onLoginChange = (Function1) loginRemembered;
                        composer.q(false);
                        D0_2.b(login, onLoginChange, fillWidth, false, false, null, ComposableLambdas.nameFieldLabel, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                        float spacing = 10;
                        r.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
                        // The current and new code word fields read payload and extra as states,
                        // which holds only for the three-state constructor.
                        c0_2 passwordState = (c0_2) this.payload;
                        String password = (String) passwordState.getValue();
                        // A fresh H0.u_2 is built on every composition. Only the two code word
                        // fields get one; the name field passes null in that position.
                        H0.u_2 passwordMask = new H0.u_2();
                        composer.S(1363317459);
                        Object passwordRemembered = composer.I();
                        if (passwordRemembered == empty) {
                            passwordRemembered = new ValueUpdater(passwordState, 8);
                            composer.b0(passwordRemembered);
                        }
                        Function1 onPasswordChange = (Function1) passwordRemembered;
                        composer.q(false);
                        D0_2.b(password, onPasswordChange, fillWidth, false, false, null, ComposableLambdas.currentCodeFieldLabel, null, null, null, null, null, null, false,
                                passwordMask, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
                        r.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing));
                        c0_2 repeatState = (c0_2) this.extra;
                        String repeat = (String) repeatState.getValue();
                        H0.u_2 repeatMask = new H0.u_2();
                        composer.S(1363329843);
                        Object repeatRemembered = composer.I();
                        if (repeatRemembered == empty) {
                            repeatRemembered = new ValueUpdater(repeatState, 9);
                            composer.b0(repeatRemembered);
                        }
                        Function1 onRepeatChange = (Function1) repeatRemembered;
                        composer.q(false);
                        D0_2.b(repeat, onRepeatChange, fillWidth, false, false, null, ComposableLambdas.newCodeFieldLabel, null, null, null, null, null, null, false,
                                repeatMask, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
                        r.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 12));
                        MainViewModel model = this.viewModel;
                        // AccountAction code 2 receives the three states themselves rather than
                        // the strings read above them.
                        boolean enabled = !model.isLoading();
                        M0_2.b(new AccountAction(model, loginState, passwordState, repeatState, 2), fillWidth, enabled, null, null, null, null, null, null, ComposableLambdas.submitLabel, composer,
                                805306416, 504);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 0 constructor: siteLink goes into payload and the Context into extra, matching the
     * casts in the list branch.
     */
    public NumbersListContent(MainViewModel viewModel, String siteLink, c0_2 firstState, Context context) {
        super(2);
        this.mode = 0;
        this.viewModel = viewModel;
        this.payload = siteLink;
        this.firstState = firstState;
        this.extra = context;
    }
}
