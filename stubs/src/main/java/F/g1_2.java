package F;

import android.os.SystemClock;

/**
 * Stand-in for the R8-renamed snackbar host state: b shows a message for a short snackbar's time,
 * 4 seconds of the program's clock.
 */
public final class g1_2 {
    private String message;
    private long shownAt;

    public void b(String message) {
        this.message = message;
        shownAt = SystemClock.uptimeMillis();
    }

    /** The message on screen, or null once its time is over. */
    public String shown() {
        return SystemClock.uptimeMillis() - shownAt < 4000 ? message : null;
    }
}
