package app.layout;

/** Stand-in for the R8-renamed row measure policy that r.S_2.a returns; a plain value. */
public final class T_2 {
}
