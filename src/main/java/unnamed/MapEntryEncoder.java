/*
 * Builds an object element from a stream of alternating key and value elements, storing each value
 * in the content map under the preceding key's text. The isKey flag holds which half is expected
 * next, and tag carries the pending key from one call to the next.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapEntryEncoder extends TreeEncoder {
    public String tag;
    public boolean isKey = true;

    public MapEntryEncoder(TreeFormat format, SingleArgFunction nodeConsumer, byte b) {
        super(format, nodeConsumer, b);
    }

    @Override
    public final TreeElement currentElement() {
        return new ObjectElement((LinkedHashMap) this.content);
    }

    @Override
    public final void putElement(TreeElement element, String key) {
        // Elements alternate: a key element sets the tag, the next value is stored under it.
        if (this.isKey) {
            // Only primitive keys are accepted; object and array keys throw an invalid-key-kind
            // error that names the rejected kind.
            if (element instanceof PrimitiveElement) {
                this.tag = ((PrimitiveElement) element).getContent();
                this.isKey = false;
                return;
            } else if (element instanceof ObjectElement) {
                throw EncodingErrors.invalidKeyKind(ObjectKind.INSTANCE);
            } else {
                if (element instanceof ArrayElement) {
                    throw EncodingErrors.invalidKeyKind(ArrayKind.INSTANCE);
                }
                WhenErrors.noBranchMatched();
                return;
            }
        }
        Map map = (LinkedHashMap) this.content;
        String str = this.tag;
        if (str != null) {
            // A repeated key replaces the earlier value but keeps its first position in the
            // LinkedHashMap.
            map.put(str, element);
            this.isKey = true;
        } else {
            // A value that arrives before any key finds tag null and fails as an uninitialized
            // property.
            PropertyChecks.throwUninitialized("tag");
            throw null;
        }
    }
}
