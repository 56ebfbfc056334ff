/*
 * Wraps a descriptor and reports its name with "Array" appended, e.g. "Int" becomes "IntArray".
 */
package unnamed;

public final class ArrayTypeInfo extends TypeWrapper {
    public final String arrayName;

    public ArrayTypeInfo(Descriptor wrapped) {
        super(wrapped);
        arrayName = wrapped.getName() + "Array";
    }

    @Override
    public final String getName() {
        return arrayName;
    }
}
