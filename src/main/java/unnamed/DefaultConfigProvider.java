package unnamed;

import java.util.Set;
import java.util.UUID;

/**
 * Builds a config map whose target class, target name and capture mode depend on kind.
 */
public final class DefaultConfigProvider
        implements ScopeProvider,
        ConfigHolder {
    public final MutableLocalMap localMap;
    public byte kind;

    /**
     * Kind 4 configures a preview target; every other kind configures image capture.
     */
    public DefaultConfigProvider(MutableLocalMap mutableLocalMap, byte b) {
        this.kind = b;
        switch (b) {
            case 4: {
                this.localMap = mutableLocalMap;
                Key key = ConfigKeys.TARGET_CLASS;
                Class clazz = (Class) mutableLocalMap.retrieve(key, null);
                if (clazz != null && !clazz.equals(PreviewItem.class)) {
                    // A target class already set to another class aborts construction; the throw
                    // below runs only if this call returns.
                    MixedFunctions.failIllegalArgument("Invalid target class configuration for ", this, ": ", clazz);
                    throw null;
                }
                Mode mode = Mode.PREVIEW;
                mutableLocalMap.insert(ConfigOption.CAPTURE_TYPE, mode);
                mutableLocalMap.insert(key, PreviewItem.class);
                Key key2 = ConfigKeys.TARGET_NAME;
                if (mutableLocalMap.retrieve(key2, null) == null) {
                    // A random UUID suffix gives each config a distinct default name; an existing
                    // name is kept.
                    mutableLocalMap.insert(key2, PreviewItem.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                Key key3 = DefaultKeys.MIRROR_MODE;
                // -1 marks an unset mirror mode, which then becomes 2; any value already set is
                // kept.
                if (((Integer) mutableLocalMap.retrieve(key3, Integer.valueOf(-1))).intValue() == -1) {
                    mutableLocalMap.insert(key3, 2);
                }
                return;
            }
            default: {
                this.localMap = mutableLocalMap;
                Key key = ConfigKeys.TARGET_CLASS;
                Class clazz = (Class) mutableLocalMap.retrieve(key, null);
                if (clazz != null && !clazz.equals(ImageCaptureTarget.class)) {
                    MixedFunctions.failIllegalArgument("Invalid target class configuration for ", this, ": ", clazz);
                    throw null;
                }
                Mode mode = Mode.IMAGE_CAPTURE;
                mutableLocalMap.insert(ConfigOption.CAPTURE_TYPE, mode);
                mutableLocalMap.insert(key, ImageCaptureTarget.class);
                Key key2 = ConfigKeys.TARGET_NAME;
                if (mutableLocalMap.retrieve(key2, null) == null) {
                    mutableLocalMap.insert(key2, ImageCaptureTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
        }
    }

    /**
     * Kinds 0 and 2 throw NullPointerException; every other kind returns the map.
     */
    @Override
    public final MutableLocalMap getScope() {
        switch (this.kind) {
            case 0:
                throw null;
            case 2:
                throw null;
            case 3:
                return this.localMap;
            default:
                return this.localMap;
        }
    }

    /**
     * Wraps the current map in a BuiltConfig; later inserts go to the same map object.
     */
    public final BuiltConfig build() {
        return new BuiltConfig(LocalMapResult.from(this.localMap), (byte) 12);
    }

    /**
     * Copies every option with its own priority, so priority rules in insertWithPriority still
     * apply.
     */
    public final void copyOptions(ProviderRef providerRef) {
        providerRef.getClass();
        for (Key key : (Set<Key>) providerRef.listKeys()) {
            key.getClass();
            OptionPriority priority = providerRef.priorityOf(key);
            Object value = providerRef.retrieve(key);
            this.localMap.insertWithPriority(key, priority, value);
        }
    }


    /**
     * Kind 3 gives an image use case; every other kind, 2 included, gives a preview use case.
     */
    @Override
    public final ConfigOption createUseCase() {
        byte b = this.kind;
        MutableLocalMap localMap = this.localMap;
        switch (b) {
            case 3:
                return new ImageUseCase(LocalMapResult.from(localMap));
            default:
                return new PreviewUseCase(LocalMapResult.from(localMap));
        }
    }

    /**
     * Starts from a new map: kind 1 sets a barcode target without a capture type, 3 and 4 match
     * the other constructor, and any other kind leaves the map unset.
     */
    public DefaultConfigProvider(byte b) {
        this.kind = b;
        switch (b) {
            case 1: {
                MutableLocalMap localMap = MutableLocalMap.create();
                this.localMap = localMap;
                Key key = ConfigKeys.TARGET_CLASS;
                Class clazz = (Class) localMap.retrieve(key, null);
                if (clazz != null && !clazz.equals(BarcodeTarget.class)) {
                    MixedFunctions.failIllegalArgument("Invalid target class configuration for ", this, ": ", clazz);
                    throw null;
                }
                localMap.insert(key, BarcodeTarget.class);
                Key key2 = ConfigKeys.TARGET_NAME;
                if (localMap.retrieve(key2, null) == null) {
                    localMap.insert(key2, BarcodeTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            case 2:
                this.localMap = MutableLocalMap.create();
                return;
            case 3: {
                // Same setup as the (MutableLocalMap, byte) constructor for kind 3
                MutableLocalMap localMap3 = MutableLocalMap.create();
                this.localMap = localMap3;
                Key key5 = ConfigKeys.TARGET_CLASS;
                Class clazz3 = (Class) localMap3.retrieve(key5, null);
                if (clazz3 != null && !clazz3.equals(ImageCaptureTarget.class)) {
                    MixedFunctions.failIllegalArgument("Invalid target class configuration for ", this, ": ", clazz3);
                    throw null;
                }
                Mode mode2 = Mode.IMAGE_CAPTURE;
                localMap3.insert(ConfigOption.CAPTURE_TYPE, mode2);
                localMap3.insert(key5, ImageCaptureTarget.class);
                Key key6 = ConfigKeys.TARGET_NAME;
                if (localMap3.retrieve(key6, null) == null) {
                    localMap3.insert(key6, ImageCaptureTarget.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            case 4: {
                // Same setup as the (MutableLocalMap, byte) constructor for kind 4
                MutableLocalMap localMap4 = MutableLocalMap.create();
                this.localMap = localMap4;
                Key key7 = ConfigKeys.TARGET_CLASS;
                Class clazz4 = (Class) localMap4.retrieve(key7, null);
                if (clazz4 != null && !clazz4.equals(PreviewItem.class)) {
                    MixedFunctions.failIllegalArgument("Invalid target class configuration for ", this, ": ", clazz4);
                    throw null;
                }
                Mode mode3 = Mode.PREVIEW;
                localMap4.insert(ConfigOption.CAPTURE_TYPE, mode3);
                localMap4.insert(key7, PreviewItem.class);
                Key key8 = ConfigKeys.TARGET_NAME;
                if (localMap4.retrieve(key8, null) == null) {
                    localMap4.insert(key8, PreviewItem.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                Key key9 = DefaultKeys.MIRROR_MODE;
                if (((Integer) localMap4.retrieve(key9, Integer.valueOf(-1))).intValue() == -1) {
                    localMap4.insert(key9, 2);
                }
                return;
            }
            default:
                this.localMap = MutableLocalMap.create();
                return;
        }
    }
}
