package H0;

/** Stand-in for the R8-renamed PasswordVisualTransformation; a plain value. */
public final class u_2 {
}
