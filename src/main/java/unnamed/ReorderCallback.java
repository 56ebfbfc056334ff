/*
 * Routes one callback argument to a ListReorder for a fixed key and picks the action by type. Type
 * 0 calls move with an Integer, 1 calls dragBy with a Float, 2 records a height taken from a
 * packed value, and any other type sets a graphics layer's Y translation.
 */
package unnamed;

import com.bralafen.android.ListReorder;

public final class ReorderCallback implements SingleArgFunction {
    public final ListReorder reorder;
    public final String key;
    public final byte type;

    public ReorderCallback(ListReorder listReorder, String key, byte type) {
        this.type = type;
        this.reorder = listReorder;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        byte type = this.type;
        zl4 unit = zl4.a;
        String key = this.key;
        ListReorder listReorder = this.reorder;
        switch (type) {
            case 0:
                // Each cast throws ClassCastException if the argument's type does not match the
                // type code.
                listReorder.move((Integer) obj, key);
                return unit;
            case 1:
                ListReorder.dragBy(listReorder, key, (Float) obj);
                return unit;
            case 2:
                b12 size = (b12) obj;
                long packedValue = size.a;
                // the lower 32 bits of the packed value
                int height = (int) (4294967295L & packedValue);
                listReorder.getHeights().put(key, height);
                return unit;
            default:
                // The layer block's receiver as Compose hands it.
                androidx.compose.ui.graphics.GraphicsLayerScope layerProperties = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                layerProperties.setTranslationY(listReorder.translation(key));
                return unit;
        }
    }
}
