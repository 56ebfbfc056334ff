// Waiting to join src/test/java/unnamed: it runs once DefaultConfigProvider (the app's reference
// cycle) is in the build.
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.MirrorMode;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.PreviewConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The copied preview builder (DefaultConfigProvider kind 4) makes configs CameraX's own Preview takes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DefaultConfigProviderTest {
    @Test
    public void previewConfigBuildsCameraXPreview() {
        PreviewConfig config = new PreviewConfig(LocalMapResult.from(new DefaultConfigProvider((byte) 4).localMap));
        Preview preview = Preview.Builder.fromConfig(config).build();
        assertEquals(Preview.class, preview.getCurrentConfig().retrieveOption(ConfigKeys.TARGET_CLASS));
        assertEquals(MirrorMode.MIRROR_MODE_ON_FRONT_ONLY, config.getMirrorMode(MirrorMode.MIRROR_MODE_UNSPECIFIED));
    }

    @Test
    public void refusesAMapTargetingAnotherUseCase() {
        MutableLocalMap map = MutableLocalMap.create();
        map.insert(ConfigKeys.TARGET_CLASS, ImageCapture.class);
        assertThrows(IllegalArgumentException.class, () -> new DefaultConfigProvider(map, (byte) 4));
    }
}
