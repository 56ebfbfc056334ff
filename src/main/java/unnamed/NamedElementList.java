/*
 * Registry of uniquely named elements stored in parallel lists. register appends a name, its
 * descriptor, an empty default list and a false flag, so index i in every list refers to the same
 * element. The set is used to reject duplicate names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class NamedElementList {
    public final String name;
    public final ArrayList orderedNames = new ArrayList();
    public final HashSet nameSet = new HashSet();
    public final ArrayList descriptors = new ArrayList();
    public final ArrayList defaults = new ArrayList();
    public final ArrayList flags = new ArrayList();

    public NamedElementList(String name) {
        this.name = name;
    }

    public static void register(NamedElementList list, String elementName, ElementDescriptor descriptor) {
        boolean added = list.nameSet.add(elementName);
        // A duplicate name throws before any list is touched, so the parallel lists stay the same
        // length.
        if (!added) {
            String message = "Element with name '" + elementName + "' is already registered in " + list.name;
            throw new IllegalArgumentException(message.toString());
        }
        list.orderedNames.add(elementName);
        list.descriptors.add(descriptor);
        list.defaults.add(EmptyList.INSTANCE);
        list.flags.add(Boolean.valueOf(false));
    }
}
