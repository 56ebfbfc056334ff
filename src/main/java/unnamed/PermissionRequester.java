package unnamed;

/** Asks the user for a runtime permission (a permission launcher's launch). */
public interface PermissionRequester {
    void request(String permission);
}
