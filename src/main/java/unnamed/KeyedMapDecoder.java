/*
 * Decoder that walks a map element as a flat sequence alternating key and value, stepped by
 * decodeElementIndex and named by elementName. Keys are copied into a list once at construction,
 * so size is twice the key count and index starts before the first element.
 */
package unnamed;

import java.util.List;

public final class KeyedMapDecoder extends AbstractDecoder {
    public final MapElement source;
    public final List keys;
    public final int size;
    public int index;

    public KeyedMapDecoder(Json json, MapElement source) {
        super(json, source, null, 12);

        this.source = source;
        this.keys = CollectionUtils.toList((Iterable) source.content.keySet());
        this.size = this.keys.size() * 2;
        this.index = -1;
    }

    // Even indices decode keys, odd indices decode the values under them.
    @Override
    public Element resolveElement(String name) {
        // Fails fast with NullPointerException on a null name.
        name.getClass();
        if (this.index % 2 == 0) {
            return ElementFactory.create(name);
        }
        return (Element) MapUtil.lookup(name, this.source);
    }

    @Override
    public String elementName(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return (String) this.keys.get(index / 2);
    }

    @Override
    public Element getElementDescriptor() {
        return this.source;
    }

    @Override
    public MapElement getMapDescriptor() {
        return this.source;
    }

    @Override
    public void beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        int current = this.index;
        // With 3 keys size is 6, so calls return 0 through 5 and then -1 to end; an empty map
        // returns -1 on the first call.
        if (current < this.size - 1) {
            current++;
            this.index = current;
            return current;
        }
        return -1;
    }
}
