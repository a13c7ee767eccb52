/*
 * Composable body of the whole app screen. It finds the view model through the activity in the
 * composition's Context and starts jobs that hand pending error and info messages to a remembered
 * host object. It then branches on the current screen to draw that screen's texts, fields and
 * buttons. Each button gets a ScreenAction or another handler bound to the view model and to c0_2
 * holders kept by the state helper under integer keys, so handlers read the typed text when
 * clicked. After the screen branch, the host's shown message is drawn at the bottom.
 */
package pager;

import F.D0_2;
import F.M0_2;
import F.Q1_2;
import F.g1_2;

import I.c0_2;

import android.content.Context;

import androidx.compose.foundation.layout.c_2;
import androidx.lifecycle.ViewModelKt;

import app.mailsettings.ComposableLambdas;
import app.mailsettings.NumbersListContent;
import app.mailsettings.RefreshClickAction;
import app.mailsettings.ScreenLabel;
import app.mailsettings.StatusBannerContent;
import app.mailsettings.ThemeColors;
import app.mailsettings.ValueUpdater;
import app.pager.AppScreen;
import app.pager.MainViewModel;
import app.pager.ShowErrorKt;
import app.pager.ShowInfoKt;
import app.remote.api.Account;
import app.remote.api.MessageItem;
import app.remote.api.SupportMessage;

import formatting.PhoneFormatter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ru.pelsarix.advisor.MainActivity;

import t0.S_2;

/**
 * Draws the screen of the view model that the activity in the Context local holds, then the last
 * error or info that went through the snackbar host.
 */
public final class ScreenContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public ScreenContent() {
        super(2);
    }

    /**
     * Labels are created once when the class loads and shared by every invocation, instead of
     * being rebuilt on each recomposition.
     */
    private static final Q.a_2 SIGN_IN = ComposableLambdas.text("Войти");
    private static final Q.a_2 REGISTER = ComposableLambdas.text("Зарегистрировать");
    private static final Q.a_2 SEND = ComposableLambdas.text("Отправить");
    private static final Q.a_2 SENT = ComposableLambdas.text("Отправленные");
    private static final Q.a_2 SUPPORT = ComposableLambdas.text("Поддержка");
    private static final Q.a_2 SETTINGS = ComposableLambdas.text("Настройки");
    private static final Q.a_2 BACK = ComposableLambdas.text("Назад");
    private static final Q.a_2 CHECK = ComposableLambdas.text("Проверить");
    private static final Q.a_2 SIGN_OUT = ComposableLambdas.text("Выйти");

    /**
     * Only the text and colour vary; every other argument passed on is fixed.
     */
    private static void text(String text, long color, I.p_2 composer) {
        Q1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /**
     * The key and the I.l_2.a sentinel test decide reuse: initial is used only when I() returns
     * the sentinel, and then the new holder goes to b0. Otherwise the earlier holder is returned
     * unchanged, so later changes to initial have no effect.
     */
    private static c0_2 state(I.p_2 composer, int key, Object initial) {
        composer.S(key);
        Object remembered = composer.I();
        if (remembered == I.l_2.a) {
            remembered = new c0_2(initial);
            composer.b0(remembered);
        }
        // Each S call here is paired with q(false) before returning, so calls to state can be
        // nested inside the per-screen group.
        composer.q(false);
        return (c0_2) remembered;
    }

    /**
     * When secret is true, a new H0.u_2 is passed in one argument slot; otherwise that slot is
     * null.
     */
    private static void field(String value, Function1 onChange, Function2 label, Function2 placeholder, boolean secret, I.p_2 composer) {
        D0_2.b(value, onChange, c_2.a, true, false, null, label, placeholder, null, null, null, null, null, false,
                secret ? new H0.u_2() : null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 0);
    }

    private static void field(c0_2 state, Function2 label, Function2 placeholder, boolean secret, I.p_2 composer) {
        // Binds the field to a holder: the shown value is read as a String, and each edit goes
        // through ValueUpdater mode 7, which writes the new value back into the same holder.
        field((String) state.getValue(), new ValueUpdater(state, 7), label, placeholder, secret, composer);
    }

    private static void button(Function0 onClick, boolean enabled, Function2 label, I.p_2 composer) {
        M0_2.b(onClick, c_2.a, enabled, null, null, null, null, null, null, label, composer, 0, 0);
    }

    /**
     * Navigation buttons are mode 0 actions with the target screen and are always enabled, even
     * while loading.
     */
    private static void open(MainViewModel model, AppScreen target, Function2 label, I.p_2 composer) {
        button(new ScreenAction(model, 0, target, null, null, null), true, label, composer);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        I.p_2 composer = (I.p_2) composerArg;
        // The early exit depends on both the bit test and z(). For example, changed = 6 gives 6 &
        // 11 = 2 and can skip the body, while changed = 3 gives 3 & 11 = 3 and always draws.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        // The composition must sit under MainActivity, because the Context is cast to it to reach
        // the view model.
        Context context = (Context) composer.k(S_2.b);
        MainViewModel model = ((MainActivity) context).getViewModel();
        // The host is kept under key 1, so each invoke uses the object state returns; the g1_2
        // built as the argument is created on every call but kept only the first time.
        g1_2 host = (g1_2) state(composer, 1, new g1_2()).getValue();
        // Pending errors and infos go to the host, which shows the last one for a short time.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ShowErrorKt.showError(model, host, cont));
        // Both launches happen on every invoke; showError and showInfo return at once when nothing
        // is pending.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ShowInfoKt.showInfo(model, host, cont));
        AppScreen screen = model.getScreen();
        // idle disables the buttons that start jobs while loading is true; navigation and the two
        // read buttons ignore it.
        boolean idle = !model.isLoading();
        // Keys repeat between screens, for example 2 and 3 in AUTH and PAGER. This group key of
        // 100 plus the ordinal keeps each screen's holders apart.
        composer.S(100 + screen.ordinal());
        switch (screen) {
            case AUTH:
                {
                    c0_2 register = state(composer, 2, Boolean.FALSE);
                    boolean registering = (Boolean) register.getValue();
                    // Each tab button is enabled only while its tab is not the current one;
                    // clicking writes its Boolean target into register through ScreenAction's
                    // default branch.
                    button(new ScreenAction(model, 12, Boolean.FALSE, register, null, null), registering, ScreenLabel.LOGIN_TAB, composer);
                    button(new ScreenAction(model, 12, Boolean.TRUE, register, null, null), !registering, ScreenLabel.REGISTER_TAB, composer);
                    // The saved server address fills the field only when the holder is first
                    // created; later changes to the preferences do not reach it.
                    c0_2 server = state(composer, 3, model.getPrefs().baseUrl());
                    field(server, ScreenLabel.SERVER_ADDRESS_LABEL, ScreenLabel.SERVER_ADDRESS_PLACEHOLDER, false, composer);
                    if (registering) {
                        c0_2 name = state(composer, 4, "");
                        c0_2 code = state(composer, 5, "");
                        field(name, ScreenLabel.DISPLAY_NAME_LABEL, ScreenLabel.DISPLAY_NAME_PLACEHOLDER, false, composer);
                        field(code, ScreenLabel.CODE_WORD_MIN_LABEL, null, true, composer);
                        // Registration needs a code of at least six characters: "abcde" (5) keeps
                        // the button disabled, "abcdef" enables it.
                        button(new ScreenAction(model, 2, null, server, name, code), idle && ((String) code.getValue()).length() >= 6, REGISTER, composer);
                    } else {
                        c0_2 number = state(composer, 6, "");
                        c0_2 code = state(composer, 7, "");
                        field(number, ScreenLabel.PAGER_NUMBER_LABEL, ScreenLabel.PAGER_NUMBER_PLACEHOLDER, false, composer);
                        ScreenLabel.PAGER_NUMBER_HINT.invoke(composer, 0);
                        field(code, ScreenLabel.CODE_WORD_LABEL, null, true, composer);
                        // Sign-in has no length check and waits only for idle.
                        button(new ScreenAction(model, 1, null, server, number, code), idle, SIGN_IN, composer);
                    }
                    break;
                }
            case PAGER:
                {
                    Account user = model.getUser();
                    // The header shows the stored pager id through PhoneFormatter; for example,
                    // "123456" shows as "123-456", while a word is shown in capitals.
                    text(PhoneFormatter.format(model.getPrefs().getPagerId()), ThemeColors.lightGreen, composer);
                    if (user != null) text(user.getName(), ThemeColors.textSecondary, composer);
                    List<MessageItem> messages = model.getMessages();
                    int index = model.getSelectedIndex();
                    // This guard covers an empty list. With 0 messages nothing is drawn and no
                    // delete button appears, and both arrows below are disabled, since 0 > 0 and 1
                    // < 0 are false.
                    if (index < messages.size()) {
                        MessageItem item = messages.get(index);
                        text(item.getSender(), ThemeColors.textPrimary, composer);
                        text(PhoneFormatter.format(item.getPhone()), ThemeColors.lightGreen, composer);
                        text(item.getBody(), ThemeColors.textPrimary, composer);
                        // The position is shown 1-based: index 0 of 3 messages reads "1 / 3".
                        text((index + 1) + " / " + messages.size(), ThemeColors.textSecondary, composer);
                        button(new ScreenAction(model, 6, item, null, null, null), idle, ScreenLabel.DELETE_ICON, composer);
                    }
                    button(new ScreenAction(model, 4, null, null, null, null), index > 0, ScreenLabel.PREVIOUS_ICON, composer);
                    // With 3 messages at index 2, previous is enabled but next is not, because 3 <
                    // 3 is false.
                    button(new ScreenAction(model, 5, null, null, null, null), index + 1 < messages.size(), ScreenLabel.NEXT_ICON, composer);
                    button(new ScreenAction(model, 8, null, null, null, null), true, ScreenLabel.READ_FOOTER, composer);
                    button(new ScreenAction(model, 9, null, null, null, null), true, ScreenLabel.FUNCTION_FOOTER, composer);
                    c0_2 recipient = state(composer, 2, "");
                    // The body holder contains an H0.A_2 rather than a String, which is what
                    // ScreenAction mode 10 casts it to.
                    c0_2 body = state(composer, 3, new H0.A_2("", 0L, 6));
                    field(recipient, ScreenLabel.RECIPIENT_NUMBER_LABEL, ScreenLabel.RECIPIENT_NUMBER_PLACEHOLDER, false, composer);
                    // Each edit wraps the new String in a fresh H0.A_2 with the same other
                    // arguments, so the holder never contains a plain String.
                    field(((H0.A_2) body.getValue()).text, value -> {
                        body.setValue(new H0.A_2((String) value, 0L, 6));
                        return Unit.INSTANCE;
                    }, ScreenLabel.TEXT_LABEL, null, false, composer);
                    button(new ScreenAction(model, 10, null, recipient, body, null), idle, SEND, composer);
                    // The support counter line appears only when the count is above zero.
                    int unread = model.supportUnread.getValue();
                    if (unread > 0) text("Новых в поддержке: " + unread, ThemeColors.orange, composer);
                    // The SENT button opens the INBOX screen, whose branch lists sentMessages.
                    open(model, AppScreen.INBOX, SENT, composer);
                    open(model, AppScreen.CHAT, SUPPORT, composer);
                    open(model, AppScreen.SETTINGS, SETTINGS, composer);
                    break;
                }
            case INBOX:
                // Each sent item gets a delete button in mode 7, which sends the side string
                // "sent" to the delete job.
                for (MessageItem item : model.sentMessages.getValue()) {
                    text(item.getSender() + " · " + PhoneFormatter.format(item.getPhone()), ThemeColors.lightGreen, composer);
                    text(item.getBody(), ThemeColors.textPrimary, composer);
                    button(new ScreenAction(model, 7, item, null, null, null), idle, ScreenLabel.DELETE_FILLED_ICON, composer);
                }
                open(model, AppScreen.PAGER, BACK, composer);
                break;
            case CHAT:
                {
                    ScreenLabel.ADMIN_MESSAGE_TITLE.invoke(composer, 0);
                    for (SupportMessage message : model.supportMessages.getValue()) {
                        text(message.getAuthor() + ": " + message.getBody(), message.getFromAdmin() ? ThemeColors.orange : ThemeColors.textPrimary, composer);
                    }
                    c0_2 body = state(composer, 2, "");
                    field(body, ScreenLabel.TEXT_LABEL, null, false, composer);
                    // The chat draft holder is passed to RefreshClickAction with mode 1, together
                    // with the view model.
                    button(new RefreshClickAction(model, body, 1), idle, SEND, composer);
                    open(model, AppScreen.PAGER, BACK, composer);
                    break;
                }
            // SETTINGS, and any screen not matched above, draws this branch.
            default:
                {
                    c0_2 server = state(composer, 2, model.getPrefs().baseUrl());
                    // The ping result starts empty and is filled through ValueUpdater by
                    // ScreenAction mode 11; a non-empty result is drawn below the check button.
                    c0_2 result = state(composer, 3, "");
                    field(server, ScreenLabel.SERVER_ADDRESS_LABEL, ScreenLabel.SERVER_ADDRESS_PLACEHOLDER, false, composer);
                    button(new ScreenAction(model, 11, null, server, result, null), idle, CHECK, composer);
                    String checked = (String) result.getValue();
                    if (!checked.isEmpty()) text(checked, ThemeColors.textSecondary, composer);
                    // The sound setting defaults to true when the key is missing, and uses the
                    // same "sound" key that ToggleAction writes.
                    c0_2 sound = state(composer, 4, model.getPrefs().getPreferences().getBoolean("sound", true));
                    new StatusBannerContent(sound, model).invoke(composer, 0);
                    c0_2 dialog = state(composer, 5, Boolean.FALSE);
                    new NumbersListContent(model, model.shopUrl.getValue(), dialog, context).invoke(composer, 0);
                    // The change-number texts and the banner draw only while the dialog holder
                    // contains true.
                    if ((Boolean) dialog.getValue()) {
                        ScreenLabel.CHANGE_NUMBER_TITLE.invoke(composer, 0);
                        ScreenLabel.CHANGE_NUMBER_MESSAGE.invoke(composer, 0);
                        new StatusBannerContent(model, dialog).invoke(composer, 0);
                    }
                    Account user = model.getUser();
                    // The name field starts from the signed-in user's name, or empty without a
                    // user, and only when the holder is first created.
                    c0_2 name = state(composer, 6, user == null ? "" : user.getName());
                    new NumbersListContent(model, name, state(composer, 7, ""), state(composer, 8, "")).invoke(composer, 0);
                    button(new ScreenAction(model, 3, null, null, null, null), idle, SIGN_OUT, composer);
                    open(model, AppScreen.PAGER, BACK, composer);
                    break;
                }
        }
        // Closes the group opened with 100 plus the screen ordinal.
        composer.q(false);
        // The host's message is read after the screen branch, so it appears below the screen
        // content in orange; null draws nothing.
        String message = host.shown();
        if (message != null) text(message, ThemeColors.orange, composer);
        return Unit.INSTANCE;
    }
}
