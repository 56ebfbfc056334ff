package unnamed;

/** Layout direction as the copied alignment code passes it. */
public enum DirectionMode {
    Ltr,
    Rtl
}
