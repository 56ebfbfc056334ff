package unnamed;

/** A provider that may be set later to the one it hands on to (Dagger's DelegateFactory). */
public interface SupplierHolder extends InstanceSource {
}
