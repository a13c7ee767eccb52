/*
 * Holds the app's fixed colours as static longs together with a colour scheme built from them, and
 * applies that scheme around a shared content lambda. applyTheme computes its dirty flags and then
 * either skips or draws the scheme with ThemeLambdas.content. Afterwards it registers a mode 0
 * ContextMenuLabel that calls applyTheme again with the same changed value.
 */
package app.mailsettings;

import F.d0_2;

import I.r0_2;

import b0.M_2;

import pager.ThemeLambdas;

import t0.S_2;

public abstract class ThemeColors {
    public static final long surface;
    public static final long outline;
    public static final long textPrimary;
    public static final long textSecondary;
    public static final long orange;
    public static final long gray;
    public static final long darkGray;
    public static final long surfaceDark;
    public static final long lightGreen;
    public static final long green;
    public static final long darkGreen;
    public static final long red;
    public static final long darkRed;
    public static final F.C colorScheme;

    static {
        // Every colour comes from M_2.d applied to a long literal. background, error, onAccent and
        // surfaceVariant stay local and are used only in colorScheme.
        long background = M_2.d(4278914061L);
        surface = M_2.d(4279638301L);
        outline = M_2.d(4280691505L);
        textPrimary = M_2.d(4292600295L);
        textSecondary = M_2.d(4287271837L);
        orange = M_2.d(4294937118L);
        long error = M_2.d(4293023306L);
        gray = M_2.d(4282599502L);
        darkGray = M_2.d(4281020212L);
        surfaceDark = M_2.d(4279638043L);
        lightGreen = M_2.d(4289972109L);
        green = M_2.d(4287078503L);
        darkGreen = M_2.d(4279903248L);
        red = M_2.d(4294916912L);
        darkRed = M_2.d(4283047968L);
        long onAccent = M_2.d(4279898630L);
        long surfaceVariant = M_2.d(4279243543L);
        // The scheme takes 36 arguments in a fixed order, mixing these colours with H.b_2
        // constants; orange and textPrimary each fill two positions.
        colorScheme = new F.C(orange, onAccent, H.b_2.m, H.b_2.g, H.b_2.c, green, H.b_2.h, H.b_2.o, H.b_2.i, H.b_2.w,
                H.b_2.j, H.b_2.x, H.b_2.k, background, textPrimary, surface, textPrimary, surfaceVariant, textSecondary,
                orange, H.b_2.d, H.b_2.b, error, H.b_2.e, H.b_2.a, H.b_2.f, outline, H.b_2.l, H.b_2.n, H.b_2.p,
                H.b_2.v, H.b_2.q, H.b_2.r, H.b_2.s, H.b_2.t, H.b_2.u);
    }

    public static final void applyTheme(int changed, I.p_2 composer) {
        Q.a_2 content = ThemeLambdas.content;
        composer.T(1339152513);
        int dirty;
        // When the 0xe bits of changed are clear, h(content) sets the low bits: 4 if it returns
        // true, 2 if false. For example, changed 0 becomes 4 or 2.
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty 2 the masked value is 2, so N() runs if z() is true. With dirty 4 the masked
        // value is 0 and the scheme is drawn.
        if ((dirty & 0xb) == 2 && composer.z()) {
            composer.N();
        } else {
            composer.k(S_2.a);
            // dirty is shifted left by 9, masked with 0x1c00, and then 6 is ORed in; for example,
            // dirty 4 gives 0x800 | 6 = 2054.
            d0_2.a(colorScheme, null, null, content, composer, dirty << 9 & 0x1c00 | 6);
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            // The stored callback gets the original changed value, not dirty.
            scope.d = new ContextMenuLabel(changed, 0);
        }
    }
}
