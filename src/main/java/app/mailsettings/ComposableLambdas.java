/*
 * Static labels built once when the class loads and shared by every screen. The plain-word labels
 * come from text, the others wrap ScreenLabel members.
 */
package app.mailsettings;

import F.Q1_2;

import kotlin.Unit;

/** The labels of the settings buttons and of the profile form's fields. */
public final class ComposableLambdas {
    public static final Q.a_2 selectNumberLabel = text("Выбрать");
    public static final Q.a_2 newNumberLabel = text("Новый номер");
    public static final Q.a_2 websiteLabel = text("Сайт");
    /**
     * These three reuse ScreenLabel members instead of a fixed word.
     */
    public static final Q.a_2 nameFieldLabel = new Q.a_2(ScreenLabel.DISPLAY_NAME_SETTING_LABEL);
    public static final Q.a_2 currentCodeFieldLabel = new Q.a_2(ScreenLabel.CURRENT_CODE_WORD_LABEL);
    public static final Q.a_2 newCodeFieldLabel = new Q.a_2(ScreenLabel.NEW_CODE_WORD_LABEL);
    public static final Q.a_2 submitLabel = text("Сохранить");
    public static final Q.a_2 confirmLabel = text("Сменить");

    /** A label that draws one plain word. */
    public static Q.a_2 text(String text) {
        // The lambda captures text, so each call yields a separate label object; callers that need
        // a label repeatedly should keep it in a static field, as done here.
        return new Q.a_2((composer, changed) -> {
            Q1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (I.p_2) composer, 6, 0, 131070);
            return Unit.INSTANCE;
        });
    }
}
