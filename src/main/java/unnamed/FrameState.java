package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Describes a class of size elements. addLabel fills the labels one at a time, and the name lookup
 * exists only once the last one is added.
 */
public class FrameState implements Descriptor, CachedNames
{
    public final String name;
    public final ClassSerializer type;
    public final int size;
    /**
     * Starts at -1 and always points at the most recently added element.
     */
    public int index;
    public final String[] labels;
    public final List[] annotations;
    public final boolean[] nullable;
    /**
     * Stays DispatcherDefaults.EMPTY until every label is added, so indexOf finds nothing before
     * then.
     */
    public Map indexByName;
    public final LazyValue descriptors;
    public final LazyValue descriptorArray;
    public final LazyValue hash;

    @Override
    public final List getAnnotations() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public Kind getKind() {
        return StructureKinds.CLASS;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isValueClass() {
        return false;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrameState)) {
            return false;
        }
        final Descriptor other = (Descriptor)o;
        // Equality uses the name, the lazy descriptor arrays, the size and each element's name and
        // kind; labels and nullability are not compared.
        if (!this.name.equals(other.getName())) {
            return false;
        }
        if (!Arrays.equals((Descriptor[])this.descriptorArray.getValue(), (Descriptor[])((FrameState)o).descriptorArray.getValue())) {
            return false;
        }
        final int size = this.size;
        if (size != other.getSize()) {
            return false;
        }
        for (int i = 0; i < size; ++i) {
            if (!Objects2.areEqual(this.getDescriptorAt(i).getName(), other.getDescriptorAt(i).getName()) || !Objects2.areEqual(this.getDescriptorAt(i).getKind(), other.getDescriptorAt(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final List getAnnotationsAt(final int n) {
        // Elements without annotations read as EmptyItems.INSTANCE, never null.
        final List list = this.annotations[n];
        List result;
        if (list == null) {
            result = EmptyItems.INSTANCE;
        } else {
            result = list;
        }
        return result;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public Descriptor getDescriptorAt(final int n) {
        return ((ElementSerializer[])this.descriptors.getValue())[n].getDescriptor();
    }

    @Override
    public final String getLabel(final int n) {
        return this.labels[n];
    }

    @Override
    public final int indexOf(final String s) {
        final Integer n = (Integer)this.indexByName.get(s);
        int intValue;
        if (n != null) {
            intValue = n;
        } else {
            // no element carries this name
            intValue = -3;
        }
        return intValue;
    }

    @Override
    public final boolean isNullableAt(final int n) {
        return this.nullable[n];
    }

    @Override
    public final Set getNames() {
        return this.indexByName.keySet();
    }

    @Override
    public int hashCode() {
        return ((Number)this.hash.getValue()).intValue();
    }

    public final void addLabel(final String s, final boolean b) {
        // A call beyond size elements runs past the arrays and throws
        // ArrayIndexOutOfBoundsException.
        final int index = this.index + 1;
        this.index = index;
        this.labels[index] = s;
        this.nullable[index] = b;
        this.annotations[index] = null;
        // once the last element is added, build the name lookup
        if (this.index == this.size - 1) {
            final HashMap indexByName = new HashMap();
            int i = 0;
            // Duplicate labels keep the later index, because put overwrites.
            for (int length = this.labels.length; i < length; ++i) {
                indexByName.put(this.labels[i], i);
            }
            this.indexByName = indexByName;
        }
    }

    /**
     * Attaches to the latest label, so call it after that label's addLabel. Before any addLabel
     * the index is -1 and the access throws.
     */
    public final void addAnnotation(final Annotation annotation) {
        final int index = this.index;
        final List[] annotations = this.annotations;
        List list;
        if ((list = annotations[index]) == null) {
            list = new ArrayList(1);
            annotations[this.index] = list;
        }
        list.add(annotation);
    }

    @Override
    public String toString() {
        return DescriptorFormat.describe(this);
    }

    public FrameState(final String name, final ClassSerializer type, final int size) {
        this.name = name;
        this.type = type;
        this.size = size;
        this.index = -1;
        // Slots not yet filled read "[UNINITIALIZED]" rather than null.
        this.labels = new String[size];
        for (int i = 0; i < this.size; ++i) {
            this.labels[i] = "[UNINITIALIZED]";
        }
        this.annotations = new List[this.size];
        this.nullable = new boolean[this.size];
        this.indexByName = DispatcherDefaults.EMPTY;
        final FrameStateInit init = new FrameStateInit(this, (byte)0);
        // The three derived values are built on first use; the byte tags 0, 1 and 2 choose what
        // FrameStateInit builds.
        LazyMode mode = LazyMode.PUBLICATION;
        this.descriptors = EffectRunner.createLazy(mode, init);
        this.descriptorArray = EffectRunner.createLazy(mode, new FrameStateInit(this, (byte)1));
        this.hash = EffectRunner.createLazy(mode, new FrameStateInit(this, (byte)2));
    }

    @Override
    public boolean isInline() {
        return false;
    }
}
