package q0;

/** Stand-in for the R8-renamed parent data of a placed child; it has no members. */
public class E_2 {
}
