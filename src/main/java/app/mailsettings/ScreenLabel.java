/*
 * Holds twenty-six shared instances of one two-argument Kotlin lambda class, each fixed to a
 * distinct kind from 0 to 25. Calling invoke picks a branch by kind and either draws that
 * instance's fixed text, footer text or icon, or calls g.N() on the skip path. Every branch casts
 * the first argument to I.p_2 and the second to Number, and returns Unit.INSTANCE. Three icon
 * branches build a vector on first draw and store it in static fields owned by other classes
 * (CacheHolder, MessageUiKt and k0.c_2). Later draws, and any other code reading those fields,
 * reuse that stored vector.
 */
package app.mailsettings;

import F.Q1_2;
import F.b0_2;

import I.P0;

import app.ui.CacheHolder;
import app.ui.messages.MessageUiKt;

import b0.M_2;
import b0.U_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content slots; each instance draws one fixed text or icon, chosen by {@code kind}.
 */
public final class ScreenLabel extends Lambda<Object> implements Function2<Object, Object, Object> {

    /**
     * Kind 0. Each constant below passes arity 2 and a kind one higher than the one before, ending
     * at 25. No case label matches 25, so that last constant is served by the default branch.
     */
    public static final ScreenLabel SERVER_ADDRESS_LABEL = new ScreenLabel(2, 0);

    public static final ScreenLabel DISPLAY_NAME_LABEL = new ScreenLabel(2, 1);

    public static final ScreenLabel DISPLAY_NAME_PLACEHOLDER = new ScreenLabel(2, 2);

    public static final ScreenLabel CODE_WORD_MIN_LABEL = new ScreenLabel(2, 3);

    public static final ScreenLabel SERVER_ADDRESS_PLACEHOLDER = new ScreenLabel(2, 4);

    public static final ScreenLabel LOGIN_TAB = new ScreenLabel(2, 5);

    public static final ScreenLabel REGISTER_TAB = new ScreenLabel(2, 6);

    public static final ScreenLabel PAGER_NUMBER_LABEL = new ScreenLabel(2, 7);

    public static final ScreenLabel PAGER_NUMBER_PLACEHOLDER = new ScreenLabel(2, 8);

    public static final ScreenLabel PAGER_NUMBER_HINT = new ScreenLabel(2, 9);

    public static final ScreenLabel CODE_WORD_LABEL = new ScreenLabel(2, 10);

    public static final ScreenLabel PREVIOUS_ICON = new ScreenLabel(2, 11);

    public static final ScreenLabel READ_FOOTER = new ScreenLabel(2, 12);

    public static final ScreenLabel FUNCTION_FOOTER = new ScreenLabel(2, 13);

    public static final ScreenLabel NEXT_ICON = new ScreenLabel(2, 14);

    public static final ScreenLabel RECIPIENT_NUMBER_LABEL = new ScreenLabel(2, 15);

    public static final ScreenLabel RECIPIENT_NUMBER_PLACEHOLDER = new ScreenLabel(2, 16);

    public static final ScreenLabel TEXT_LABEL = new ScreenLabel(2, 17);

    public static final ScreenLabel DELETE_ICON = new ScreenLabel(2, 18);

    public static final ScreenLabel DELETE_FILLED_ICON = new ScreenLabel(2, 19);

    public static final ScreenLabel CHANGE_NUMBER_TITLE = new ScreenLabel(2, 20);

    public static final ScreenLabel CHANGE_NUMBER_MESSAGE = new ScreenLabel(2, 21);

    public static final ScreenLabel DISPLAY_NAME_SETTING_LABEL = new ScreenLabel(2, 22);

    public static final ScreenLabel CURRENT_CODE_WORD_LABEL = new ScreenLabel(2, 23);

    public static final ScreenLabel NEW_CODE_WORD_LABEL = new ScreenLabel(2, 24);

    public static final ScreenLabel ADMIN_MESSAGE_TITLE = new ScreenLabel(2, 25);

    /**
     * Set once in the constructor and never changed, so one instance always draws the same
     * content. Values outside 0 to 24 all draw the default text.
     */
    public final int kind;

    /**
     * n is the arity handed to Kotlin's Lambda, and every instance shown passes 2 to match
     * Function2. k is not range-checked.
     */
    public ScreenLabel(int n, int k) {
        super(n);
        this.kind = k;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Every branch returns this one Unit value, which is how a Unit-returning Kotlin function
        // answers when called through Function2.
        Unit V = Unit.INSTANCE;
        // No case falls through: each block ends with return V, so exactly one branch runs per
        // call.
        switch (this.kind) {
            case 0: {
                // The cast is checked only at run time: passing another type as o1 throws
                // ClassCastException before anything is drawn.
                I.p_2 g = (I.p_2) o1;
                // A non-Number o2 throws ClassCastException here, and a null o2 throws
                // NullPointerException from intValue.
                int _changed = ((Number) o2).intValue();
                // Draw unless nothing changed and the composer may skip this group.
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Only the string is specific to this kind. The remaining arguments match
                    // every other plain label except case 9.
                    Q1_2.b("Адрес сервера", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    // On the skip path this branch calls g.N() instead of drawing, then returns.
                    g.N();
                }
                return V;
            }
            case 1: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Same text as case 22. Editing one string does not change the other.
                    Q1_2.b("Имя на экране получателя", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 2: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    Q1_2.b("Штурман", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 3: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // The six-character minimum appears only in this label text. Nothing here
                    // checks input length.
                    Q1_2.b("Кодовое слово (от 6 символов)", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 4: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // A fixed example address is drawn as plain text. It is not parsed or
                    // contacted here.
                    Q1_2.b("https://server.example", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 5: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    Q1_2.b("Вход", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 6: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    Q1_2.b("Регистрация", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 7: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    Q1_2.b("Номер пейджера", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 8: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Digit format with a hyphen, repeated in case 16's placeholder text.
                    Q1_2.b("123-456", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 9: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Unlike the other plain labels, this passes Palette.colorGray as the third
                    // argument, and 390 and 131066 in place of 6 and 131070. Copying another
                    // case's arguments here would drop that difference.
                    Q1_2.b("Шесть цифр или именной номер", null,  Palette.colorGray,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  390,  0,  131066);
                } else {
                    g.N();
                }
                return V;
            }
            case 10: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    Q1_2.b("Кодовое слово", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 11: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Build the left arrow vector once and cache it.
                    h0.e_2 imageVector = CacheHolder.imageVectorCache;
                    // Null only until the first draw stores a vector, unless the field is cleared
                    // elsewhere. After that the stored vector is reused and no nodes are
                    // allocated.
                    if (imageVector == null) {
                        // The true flag here and in case 14 differs from the false passed for the
                        // delete icon in case 19.
                        h0.d_2 builder = new h0.d_2("AutoMirrored.Filled.KeyboardArrowLeft",  true);
                        U_2 solidColor = new U_2(b0.v_2.b);
                        // Eight nodes are added, so the initial capacity of 32 never has to grow.
                        ArrayList nodes = new ArrayList(32);
                        // The path starts at (15.41, 16.59). Case 14's x values mirror these about
                        // x = 12 (15.41 + 8.59 = 24, 10.83 + 13.17 = 24), which yields the
                        // opposite-pointing arrow.
                        nodes.add(new h0.l_2(15.41f, 16.59f));
                        nodes.add(new h0.k_2(10.83f, 12.0f));
                        nodes.add(new h0.q_2(4.58f,  -4.59f));
                        nodes.add(new h0.k_2(14.0f,  6.0f));
                        nodes.add(new h0.q_2( -6.0f,  6.0f));
                        nodes.add(new h0.q_2(6.0f,  6.0f));
                        nodes.add(new h0.q_2(1.41f,  -1.41f));
                        // The list ends with h0.h_2.b, as case 14's does.
                        nodes.add(h0.h_2.b);
                        // Attaches the node list, with the solid color built from b0.v_2.b, before
                        // the vector is produced on the next line.
                        h0.d_2.a(builder,  nodes, solidColor);
                        imageVector = builder.b();
                        // Stored in CacheHolder, not in this class, so any other code reading
                        // CacheHolder.imageVectorCache sees this same vector.
                        CacheHolder.imageVectorCache = imageVector;
                    }
                    // The second argument is the description string. The color comes from M_2.d
                    // applied to the same fixed value as in case 14, so both arrows share one
                    // color.
                    b0_2.a(imageVector,  "Предыдущее",  null,  M_2.d(4292863468L),  g,  0xc30,  0x4);
                } else {
                    g.N();
                }
                return V;
            }
            case 12: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Delegates to MessageUiKt.footerText with g and 6, rather than going through
                    // Q1_2.b like the label branches.
                    MessageUiKt.footerText("ЧТЕНИЕ", g,  6);
                } else {
                    g.N();
                }
                return V;
            }
            case 13: {
                I.p_2 g = (I.p_2) o1;
                int changed = ((Number) o2).intValue();
                if ((changed & 0xB) != 2 || !g.z()) {
                    // Same call as case 12 apart from the text. The local is named changed rather
                    // than _changed but is tested the same way.
                    MessageUiKt.footerText("ФУНКЦИЯ", g, 6);
                } else {
                    g.N();
                }
                return V;
            }
            case 14: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Build the right arrow vector once and cache it.
                    h0.e_2 imageVector = MessageUiKt.imageVectorCache;
                    if (imageVector == null) {
                        h0.d_2 builder = new h0.d_2("AutoMirrored.Filled.KeyboardArrowRight",  true);
                        U_2 solidColor = new U_2(b0.v_2.b);
                        ArrayList nodes = new ArrayList(32);
                        // The starting x of 8.59 is 24 minus case 11's 15.41. This path also ends
                        // with the same closing node.
                        nodes.add(new h0.l_2(8.59f, 16.59f));
                        nodes.add(new h0.k_2(13.17f, 12.0f));
                        nodes.add(new h0.k_2(8.59f, 7.41f));
                        nodes.add(new h0.k_2(10.0f, 6.0f));
                        nodes.add(new h0.q_2(6.0f, 6.0f));
                        nodes.add(new h0.q_2( -6.0f, 6.0f));
                        nodes.add(new h0.q_2( -1.41f, -1.41f));
                        nodes.add(h0.h_2.b);
                        h0.d_2.a(builder,  nodes, solidColor);
                        imageVector = builder.b();
                        MessageUiKt.imageVectorCache = imageVector;
                    }
                    // Same color expression and trailing arguments as case 11, keeping the two
                    // arrows matched.
                    b0_2.a(imageVector,  "Следующее",  null,  M_2.d(4292863468L),  g,  0xc30,  0x4);
                } else {
                    g.N();
                }
                return V;
            }
            case 15: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    Q1_2.b("Номер абонента", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 16: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Combines case 8's digit format with a word alternative. Nothing here
                    // validates what the user types.
                    Q1_2.b("123-456 или СЛОВО", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 17: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    Q1_2.b("Текст", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 18: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Takes a ready vector from b2.a_2.x() instead of building one. It draws it in
                    // Palette.colorGray with the same description as case 19.
                    b0_2.a(b2.a_2.x(),  "Удалить",  null,  Palette.colorGray,  g,  0xc30,  0x4);
                } else {
                    g.N();
                }
                return V;
            }
            case 19: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Build the filled delete vector once and cache it.
                    h0.e_2 imageVector = k0.c_2.d;
                    // Reuses k0.c_2.d across draws. Because that field is owned by k0.c_2, any
                    // other user of it shares this vector.
                    if (imageVector == null) {
                        // Passes false where the two arrow icons pass true.
                        h0.d_2 builder = new h0.d_2("Filled.Delete",  false);
                        U_2 solidColor = new U_2(b0.v_2.b);
                        // Unlike the arrows, this path is assembled through calls on P0 rather
                        // than a list filled by hand. The list is read back from pathBuilder.d
                        // below.
                        P0 pathBuilder = new P0(1);
                        pathBuilder.i(6.0f,  19.0f);
                        pathBuilder.e(0.0f,  1.1f,  0.9f,  2.0f,  2.0f,  2.0f);
                        pathBuilder.f(8.0f);
                        pathBuilder.e(1.1f,  0.0f,  2.0f,  -0.9f,  2.0f,  -2.0f);
                        pathBuilder.l(7.0f);
                        // nodes refers to pathBuilder.d itself, not a copy, and that same list is
                        // attached in the a call below. The two h0.j_2 nodes are added into it
                        // directly, between the P0 calls, so moving either add changes where it
                        // lands.
                        ArrayList nodes = pathBuilder.d;
                        nodes.add(new h0.j_2(6.0f));
                        pathBuilder.m(12.0f);
                        // c() follows each of the two sequences that begin with i(): the first
                        // from (6, 19), the second from (19, 4).
                        pathBuilder.c();
                        pathBuilder.i(19.0f,  4.0f);
                        pathBuilder.f(-3.5f);
                        pathBuilder.h(-1.0f,  -1.0f);
                        pathBuilder.f(-5.0f);
                        pathBuilder.h(-1.0f,  1.0f);
                        nodes.add(new h0.j_2(5.0f));
                        pathBuilder.m(2.0f);
                        pathBuilder.f(14.0f);
                        pathBuilder.l(4.0f);
                        pathBuilder.c();
                        // The combined list, including both directly added h0.j_2 nodes, is
                        // attached with the solid color.
                        h0.d_2.a(builder,  nodes, solidColor);
                        imageVector = builder.b();
                        k0.c_2.d = imageVector;
                    }
                    // Same description and color as case 18, so both delete variants present
                    // alike.
                    b0_2.a(imageVector,  "Удалить",  null,  Palette.colorGray,  g,  0xc30,  0x4);
                } else {
                    g.N();
                }
                return V;
            }
            case 20: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Title text only. The explanation is a separate kind (21), so each part is
                    // drawn by its own instance.
                    Q1_2.b("Сменить номер?", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 21: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Warns that a new random number is issued and the old one is retired for
                    // good, so people who knew it can no longer find the user. Only the text
                    // differs from the other labels.
                    Q1_2.b("Будет выдан новый случайный номер. Прежний выведут из обращения навсегда — те, кто знал старый номер, вас не найдут.", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 22: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Identical to case 1's text but reached through kind 22, so the two strings
                    // can diverge independently.
                    Q1_2.b("Имя на экране получателя", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 23: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    // Pairs with case 24: the current and new code word labels are separate kinds.
                    Q1_2.b("Текущее кодовое слово", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            case 24: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    Q1_2.b("Новое кодовое слово", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
            // Reached by kind 25 and by any kind not listed above, including negative values
            // passed to the public constructor.
            default: {
                I.p_2 g = (I.p_2) o1;
                int _changed = ((Number) o2).intValue();
                if ((_changed & 0xB) != 2 || !g.z()) {
                    Q1_2.b("Сообщение администрации", null,  0L,  0L,  null,  null,  null,  0L,  null,  null,  0L,  0,  false,  0,  0,  null,  null,  g,  6,  0,  131070);
                } else {
                    g.N();
                }
                return V;
            }
        }
    }
}
