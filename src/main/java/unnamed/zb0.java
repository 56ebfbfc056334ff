package unnamed;

/** The copied coroutines code's child handle (kotlinx.coroutines.ChildHandle): getParent the parent job. */
public interface zb0 {
    d32 getParent();
}
