package F;

import I.p_2;

/** Stand-in for the R8-renamed Material Text: records the text it draws. */
public final class Q1_2 {
    public static void b(String text, U.o_2 modifier, long color, long fontSize, Object fontStyle, G0.k_2 fontWeight,
            G0.m_2 fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, p_2 composer,
            int changed, int changed1, int defaults) {
        composer.add("text", text, null, true, null);
    }
}
