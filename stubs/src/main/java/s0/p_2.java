package s0;

/** Stand-in for the R8-renamed GlobalPositionAwareModifierNode: v is told the coordinates. */
public interface p_2 {
    void v(Object coordinates);
}
