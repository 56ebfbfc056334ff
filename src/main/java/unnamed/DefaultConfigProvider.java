/*
 * Builds CameraX use-case configuration on a MutableLocalMap. The constructors seed the map for
 * the chosen kind and reject a conflicting preset target class. copyOptions layers options from
 * another Config on top, and build or createUseCase wrap the map into a config object. In the
 * no-map constructor, kind 4 seeds a preview setup, kind 3 an image-capture setup and kind 1 a
 * CameraX setup. The same kind later decides which use-case config createUseCase returns.
 */
package unnamed;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType;

import java.util.Set;
import java.util.UUID;

public final class DefaultConfigProvider
        implements ScopeProvider {
    /**
     * Mutated in place; getScope, build, copyOptions and createUseCase all work on this one map.
     */
    public final MutableLocalMap localMap;
    /**
     * Picks the seeding branch in the constructors and the result of getScope and createUseCase.
     */
    public byte kind;

    /**
     * Seeds a caller-supplied map: kind 4 for preview and every other kind for image capture.
     * Capture type and target class are always overwritten, while a preset name or mirror mode is
     * kept.
     */
    public DefaultConfigProvider(MutableLocalMap mutableLocalMap, byte b) {
        this.kind = b;
        switch (b) {
            case 4: {
                this.localMap = mutableLocalMap;
                Config.Option key = ConfigKeys.TARGET_CLASS;
                Class clazz = (Class) mutableLocalMap.retrieve(key, null);
                // A preset target class passes only if it already names the same use case; null
                // means unset.
                if (clazz != null && !clazz.equals(Preview.class)) {
                    MixedFunctions.failIllegalArgument("Invalid target class configuration for ", this, ": ", clazz);
                    // If failIllegalArgument returns, throw null raises NullPointerException, so
                    // construction never completes with a mismatched class.
                    throw null;
                }
                CaptureType mode = CaptureType.PREVIEW;
                mutableLocalMap.insert(ConfigOption.CAPTURE_TYPE, mode);
                mutableLocalMap.insert(key, Preview.class);
                Config.Option key2 = ConfigKeys.TARGET_NAME;
                if (mutableLocalMap.retrieve(key2, null) == null) {
                    // Unique default name, for example androidx.camera.core.Preview followed by a
                    // hyphen and a random UUID; it is set only when the caller gave none.
                    mutableLocalMap.insert(key2, Preview.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                Config.Option key3 = DefaultKeys.MIRROR_MODE;
                // -1 stands for unset, and an absent key also reads as -1, so both get mirror mode
                // 2, while a preset 0 or 1 is kept.
                if (((Integer) mutableLocalMap.retrieve(key3, Integer.valueOf(-1))).intValue() == -1) {
                    mutableLocalMap.insert(key3, 2);
                }
                return;
            }
            // Same checks as the preview branch but for ImageCapture, and no mirror mode is set.
            default: {
                this.localMap = mutableLocalMap;
                Config.Option key = ConfigKeys.TARGET_CLASS;
                Class clazz = (Class) mutableLocalMap.retrieve(key, null);
                if (clazz != null && !clazz.equals(ImageCapture.class)) {
                    MixedFunctions.failIllegalArgument("Invalid target class configuration for ", this, ": ", clazz);
                    throw null;
                }
                CaptureType mode = CaptureType.IMAGE_CAPTURE;
                mutableLocalMap.insert(ConfigOption.CAPTURE_TYPE, mode);
                mutableLocalMap.insert(key, ImageCapture.class);
                Config.Option key2 = ConfigKeys.TARGET_NAME;
                if (mutableLocalMap.retrieve(key2, null) == null) {
                    mutableLocalMap.insert(key2, ImageCapture.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
        }
    }

    /**
     * For kinds other than 0 and 2, returns the live map rather than a copy. Writes through it
     * change what build and createUseCase later wrap.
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
     * Copies the current map into a Camera2ImplConfig; later inserts do not reach it.
     */
    public final Camera2ImplConfig build() {
        return new Camera2ImplConfig(LocalMapResult.from(this.localMap));
    }

    public final void copyOptions(Config providerRef) {
        // getClass is called only so that a null config fails at once with NullPointerException.
        providerRef.getClass();
        for (Config.Option key : (Set<Config.Option<?>>) providerRef.listOptions()) {
            key.getClass();
            Config.OptionPriority priority = providerRef.getOptionPriority(key);
            Object value = providerRef.retrieveOption(key);
            // Each option keeps its original priority, so how insertWithPriority resolves a key
            // already in the map decides any clash.
            this.localMap.insertWithPriority(key, priority, value);
        }
    }


    /**
     * Kind 3 yields an ImageCaptureConfig; every other kind, kind 4 included, yields a
     * PreviewConfig, each built from LocalMapResult.from of the map.
     */
    public final UseCaseConfig createUseCase() {
        byte b = this.kind;
        MutableLocalMap localMap = this.localMap;
        switch (b) {
            case 3:
                return new ImageCaptureConfig(LocalMapResult.from(localMap));
            default:
                return new PreviewConfig(LocalMapResult.from(localMap));
        }
    }

    /**
     * Starts from a new map from MutableLocalMap.create; kinds 1, 3 and 4 seed it, while kind 2
     * and any other kind add nothing.
     */
    public DefaultConfigProvider(byte b) {
        this.kind = b;
        switch (b) {
            case 1: {
                MutableLocalMap localMap = MutableLocalMap.create();
                this.localMap = localMap;
                Config.Option key = ConfigKeys.TARGET_CLASS;
                Class clazz = (Class) localMap.retrieve(key, null);
                if (clazz != null && !clazz.equals(CameraX.class)) {
                    MixedFunctions.failIllegalArgument("Invalid target class configuration for ", this, ": ", clazz);
                    throw null;
                }
                // Kind 1 sets no capture type, only the CameraX target class and a generated name.
                localMap.insert(key, CameraX.class);
                Config.Option key2 = ConfigKeys.TARGET_NAME;
                if (localMap.retrieve(key2, null) == null) {
                    localMap.insert(key2, CameraX.class.getCanonicalName() + "-" + UUID.randomUUID());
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
                Config.Option key5 = ConfigKeys.TARGET_CLASS;
                Class clazz3 = (Class) localMap3.retrieve(key5, null);
                if (clazz3 != null && !clazz3.equals(ImageCapture.class)) {
                    MixedFunctions.failIllegalArgument("Invalid target class configuration for ", this, ": ", clazz3);
                    throw null;
                }
                CaptureType mode2 = CaptureType.IMAGE_CAPTURE;
                localMap3.insert(ConfigOption.CAPTURE_TYPE, mode2);
                localMap3.insert(key5, ImageCapture.class);
                Config.Option key6 = ConfigKeys.TARGET_NAME;
                if (localMap3.retrieve(key6, null) == null) {
                    localMap3.insert(key6, ImageCapture.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            case 4: {
                // Same setup as the (MutableLocalMap, byte) constructor for kind 4
                MutableLocalMap localMap4 = MutableLocalMap.create();
                this.localMap = localMap4;
                Config.Option key7 = ConfigKeys.TARGET_CLASS;
                Class clazz4 = (Class) localMap4.retrieve(key7, null);
                if (clazz4 != null && !clazz4.equals(Preview.class)) {
                    MixedFunctions.failIllegalArgument("Invalid target class configuration for ", this, ": ", clazz4);
                    throw null;
                }
                CaptureType mode3 = CaptureType.PREVIEW;
                localMap4.insert(ConfigOption.CAPTURE_TYPE, mode3);
                localMap4.insert(key7, Preview.class);
                Config.Option key8 = ConfigKeys.TARGET_NAME;
                if (localMap4.retrieve(key8, null) == null) {
                    localMap4.insert(key8, Preview.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                Config.Option key9 = DefaultKeys.MIRROR_MODE;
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
