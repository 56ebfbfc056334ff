/*
 * Describes one camera surface by its type, size and stream use case, and derives its image format
 * from the type through FORMAT_BY_TYPE. TYPE_BY_FORMAT is the reverse table, built once when the
 * class loads, so a format number can be mapped back to its type.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SurfaceConfig {
    public static final StreamUseCase DEFAULT_STREAM_USE_CASE = StreamUseCase.DEFAULT;
    public static final ConfigSize[] CONFIG_SIZES = {ConfigSize.S720P_16_9, ConfigSize.S1080P_4_3, ConfigSize.S1080P_16_9, ConfigSize.S1440P_16_9, ConfigSize.UHD, ConfigSize.X_VGA};
    public static final Map FORMAT_BY_TYPE = MapUtil.of(new NamedValue[]{new NamedValue(ConfigType.YUV, 35), new NamedValue(ConfigType.JPEG, 256), new NamedValue(ConfigType.JPEG_R, 4101), new NamedValue(ConfigType.RAW, 32), new NamedValue(ConfigType.PRIV, 34)});
    public static final LinkedHashMap TYPE_BY_FORMAT;
    public final ConfigType configType;
    public final ConfigSize configSize;
    public final StreamUseCase streamUseCase;
    public final int imageFormat;

    // Reverse lookup from image format to config type.
    static {
        Map map = FORMAT_BY_TYPE;
        Iterable entries = map.entrySet();
        // The capacity comes from the entry count and is raised to 16 if it is smaller.
        int capacity = Objects2.mapCapacity(CollectionUtils.sizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object item : entries) {
            Map.Entry entry = (Map.Entry) item;
            // The five formats are distinct, so each type gets exactly one reverse entry, in
            // FORMAT_BY_TYPE's iteration order; a repeated format would keep only the last type.
            linkedHashMap.put(Integer.valueOf(((Number) entry.getValue()).intValue()), (ConfigType) entry.getKey());
        }
        TYPE_BY_FORMAT = linkedHashMap;
    }

    public SurfaceConfig(ConfigType configType, ConfigSize configSize, StreamUseCase streamUseCase) {
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
        Integer num = (Integer) FORMAT_BY_TYPE.get(configType);
        // A type missing from FORMAT_BY_TYPE gets image format 0.
        this.imageFormat = num != null ? num.intValue() : 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceConfig)) {
            return false;
        }
        SurfaceConfig other = (SurfaceConfig) obj;
        // imageFormat is left out of equality and the hash because it follows from configType.
        return this.configType == other.configType && this.configSize == other.configSize && this.streamUseCase == other.streamUseCase;
    }

    public final int hashCode() {
        return this.streamUseCase.hashCode() + ((this.configSize.hashCode() + (this.configType.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SurfaceConfig(configType=" + this.configType + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + ")";
    }
}
