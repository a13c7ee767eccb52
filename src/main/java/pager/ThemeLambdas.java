package pager;

/** The app's root content: the screen that the view model is on. */
public final class ThemeLambdas {
    public static final Q.a_2 content = new Q.a_2(new ScreenContent());
}
