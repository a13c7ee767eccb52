package G0;

/** Stand-in for the R8-renamed FontFamily companion: c is monospace. */
public final class q_2 {
    public static final m_2 c = new m_2();
}
