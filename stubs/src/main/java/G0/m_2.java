package G0;

/** Stand-in for the R8-renamed FontFamily; a plain value. */
public class m_2 {
}
