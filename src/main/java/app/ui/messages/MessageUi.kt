package app.ui.messages

import F.Q1_2
import I.p_2
import app.mailsettings.ThemeColors
import x1.z_2

/** The right arrow vector, built on first draw. */
@JvmField
var imageVectorCache: h0.e_2? = null

/** A small caption, as the footer buttons show. */
fun footerText(text: String, composer: p_2, changed: Int) {
    Q1_2.b(text, null, ThemeColors.textSecondary, z_2.G(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, changed, 0, 131058)
}
