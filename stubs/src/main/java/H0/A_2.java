package H0;

/** Stand-in for the R8-renamed TextFieldValue; a plain value. */
public final class A_2 {
    public final String text;

    public A_2(String text, long selection, int defaults) {
        this.text = text;
    }
}
