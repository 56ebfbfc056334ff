package unnamed;

/** A view-side observer that ViewHandleHolder keeps. */
public interface ViewHandle {
}
