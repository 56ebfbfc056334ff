package unnamed;

/** Coil's ConnectivityChecker.ONLINE: the check used where no connectivity service is at hand; it always answers online. */
public final class DefaultFlag implements BooleanCheck {
    @Override
    public boolean check() {
        return true;
    }
}
