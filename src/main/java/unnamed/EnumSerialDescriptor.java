package unnamed;

public final class EnumSerialDescriptor extends GeneratedDescriptor {
    public final DescriptorKind kind = DescriptorKind.ENUM;
    public final LazyDescriptors childDescriptors;

    public EnumSerialDescriptor(String str, int i) {
        super(str, null, i);
        ChildDescriptorsFactory factory = new ChildDescriptorsFactory(i, str, this);
        this.childDescriptors = new LazyDescriptors(factory);
    }

    @Override // unnamed.TypeDescriptor
    public final TextSpanBase getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof TypeDescriptor)) {
            TypeDescriptor typeDescriptor = (TypeDescriptor) obj;
            if (typeDescriptor.getKind() == DescriptorKind.ENUM && this.name.equals(typeDescriptor.getSerialName())) {
                return Objects2.areEqual(SharedFunctions.elementNames(this), SharedFunctions.elementNames(typeDescriptor));
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        ElementNameIterator it = new ElementNameIterator(this);
        int i = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final TypeDescriptor getDescriptorAt(int i) {
        return ((TypeDescriptor[]) this.childDescriptors.getValue())[i];
    }

    @Override
    public final String toString() {
        return ListFunctions.joinToString(new EnumDescriptorFunc(this, (byte) 2), ", ", this.name.concat("("), ")", null, 56);
    }
}
