package I;

/** Stand-in for the R8-renamed provided composition local: a key into the composer's locals. */
public final class R0_2 {
}
