/*
 * Holds one object in a DynamicStub created with the IObjectWrapper interface descriptor.
 */
package unnamed;

public final class ObjectHolder extends DynamicStub {
    public final Object value;

    public ObjectHolder(Object obj) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.value = obj;
    }
}
