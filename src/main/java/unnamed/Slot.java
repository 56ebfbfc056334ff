package unnamed;

/** The receiver of a link lambda (SwitchLambda kinds 12 and 28): a link host attaches its target to it. */
public final class Slot {
}
