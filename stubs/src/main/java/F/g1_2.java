package F;

/** Stand-in for the R8-renamed snackbar host state: b shows a message, which stays until the next. */
public final class g1_2 {
    public String message;

    public void b(String message) {
        this.message = message;
    }
}
