package unnamed;

import java.util.ArrayList;
import java.util.List;

/** kotlinx.serialization's ClassSerialDescriptorBuilder for serialName: b holds the element names added. */
public final class uc0 {
    public final String serialName;
    public final List b = new ArrayList();

    public uc0(String serialName) {
        this.serialName = serialName;
    }
}
