/*
 * Two-argument callback with two jobs chosen by mode: 0 calls ThemeColors.applyTheme again with
 * its stored integer, and any other mode turns an index from 1 to 4 into the platform's cut, copy,
 * paste or select-all string. ThemeColors.applyTheme creates the mode 0 instances and stores its
 * own changed value in them, so the two classes form a loop back into applyTheme.
 */
package app.mailsettings;

import android.content.Context;
import android.content.res.Resources;

import t0.S_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContextMenuLabel extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * In invoke, 0 selects the theme branch and every other value selects the label lookup.
     */
    public final int mode;
    public final int labelIndex;

    public ContextMenuLabel(int labelIndex, int mode) {
        super(2);
        this.mode = mode;
        // Both branches store the same value, so mode has no effect on how labelIndex is set.
        switch (mode) {
            case 1:
                this.labelIndex = labelIndex;
                break;
            default:
                {
                    this.labelIndex = labelIndex;
                    break;
                }
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int labelIndex = this.labelIndex;
        switch (this.mode) {
            case 0:
                {
                    I.p_2 composer = (I.p_2) composerArg;
                    // In mode 0, labelIndex holds the changed flags that applyTheme saved; bit 1
                    // is forced on with labelIndex | 1 before the value goes through I.d_2.R.
                    int flags = I.d_2.R(labelIndex | 1);
                    ThemeColors.applyTheme(flags, composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    I.p_2 composer = (I.p_2) composerArg;
                    composer.S(-1451087197);
                    // Index 0 fails here, before any resource lookup, with the
                    // NullPointerException that throw null raises.
                    if (labelIndex == 0) {
                        throw null;
                    }
                    composer.k(S_2.a);
                    // The string comes from the Resources of the Context returned by
                    // composer.k(S_2.b), so it follows that context's configuration; for example,
                    // index 3 resolves android.R.string.paste.
                    Resources resources = ((Context) composer.k(S_2.b)).getResources();
                    // 1 cut, 2 copy, 3 paste, 4 select all
                    int labelRes;
                    if (labelIndex != 1) {
                        if (labelIndex != 2) {
                            if (labelIndex != 3) {
                                if (labelIndex != 4) {
                                    // Any index above 4 ends here with a NullPointerException.
                                    throw null;
                                }
                                labelRes = android.R.string.selectAll;
                            } else {
                                labelRes = android.R.string.paste;
                            }
                        } else {
                            labelRes = android.R.string.copy;
                        }
                    } else {
                        labelRes = android.R.string.cut;
                    }
                    String str = resources.getString(labelRes);
                    composer.q(false);
                    return str;
                }
        }
    }
}
