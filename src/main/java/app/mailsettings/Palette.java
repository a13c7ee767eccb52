/*
 * Holds a single shared colour value, computed once when the class loads.
 */
package app.mailsettings;

public final class Palette {
    public static final long colorGray = b0.M_2.d(4287006342L);
}
