/*
 * Thin static bridges to platform calls that exist only on newer Android API levels. They cover
 * camera2 output and extension settings, render effects, text layout, accessibility, back
 * navigation, input methods, intents and bundles. Almost every method forwards its arguments
 * directly, converting between Compose or CameraX types and platform types where needed. Only
 * pickImagesMaxLimit checks the running API level itself, so callers of the other methods must
 * make sure the platform API they reach is present.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.graphics.ColorFilter;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.graphics.text.LineBreakConfig;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.EncoderProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.params.DynamicRangeConversions;
import androidx.camera.camera2.internal.compat.params.DynamicRangesCompat;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.AndroidRenderEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class PlatformApis {

    /**
     * Sets the camera2 stream use case for this output; the value is passed through unchanged.
     */
    public static final void applyStreamUseCase(OutputConfiguration outputConfiguration, long value) {
        outputConfiguration.setStreamUseCase(value);
    }

    /**
     * Asks the input method to start stylus handwriting for the given view.
     */
    public static void startHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }

    /**
     * Converts the Compose color filter to a platform filter and builds a color-filter render
     * effect. With a null source the filter applies to the layer's own content; otherwise it
     * applies to the output of the source effect. The result is wrapped back into a Compose render
     * effect.
     */
    public static final AndroidRenderEffect colorFilterEffect(androidx.compose.ui.graphics.RenderEffect sourceCollector, androidx.compose.ui.graphics.ColorFilter colorFilterHolder) {
        ColorFilter nativeColorFilter = AndroidColorFilter_androidKt.asAndroidColorFilter(colorFilterHolder);
        RenderEffect createColorFilterEffect = sourceCollector != null ? RenderEffect.createColorFilterEffect(nativeColorFilter, sourceCollector.asAndroidRenderEffect()) : RenderEffect.createColorFilterEffect(nativeColorFilter);
        return new AndroidRenderEffect(createColorFilterEffect);
    }

    /**
     * Wraps a platform runtime-shader render effect in a Compose render effect.
     */
    public static final AndroidRenderEffect runtimeShaderEffect(RuntimeShader runtimeShader) {
        // The shader must declare a uniform shader named content, which receives the rendered
        // content.
        RenderEffect createRuntimeShaderEffect = RenderEffect.createRuntimeShaderEffect(runtimeShader, "content");
        return new AndroidRenderEffect(createRuntimeShaderEffect);
    }

    /**
     * With no source, the given effect is returned as is. Otherwise createChainEffect takes
     * effectWrapper as the outer effect and sourceCollector as the inner one, so the source runs
     * first and effectWrapper is applied to its result. The chain is then rewrapped as a Compose
     * effect.
     */
    public static final androidx.compose.ui.graphics.RenderEffect chainEffects(androidx.compose.ui.graphics.RenderEffect sourceCollector, androidx.compose.ui.graphics.RenderEffect effectWrapper) {
        if (sourceCollector != null) {
            RenderEffect createChainEffect = RenderEffect.createChainEffect(effectWrapper.asAndroidRenderEffect(), sourceCollector.asAndroidRenderEffect());
            effectWrapper = new AndroidRenderEffect(createChainEffect);
        }
        return effectWrapper;
    }

    /**
     * Copies the platform encoder profiles into CameraX's immutable proxy. It keeps the default
     * duration, the recommended file format, and every audio and video profile in listed order;
     * empty lists become empty proxy lists.
     */
    public static EncoderProfilesProxy.ImmutableEncoderProfilesProxy encoderProfiles(EncoderProfiles encoderProfiles) {
        int duration = encoderProfiles.getDefaultDurationSeconds();
        int recommendedFileFormat = encoderProfiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();
        ArrayList arrayList = new ArrayList();
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            arrayList.add(EncoderProfilesProxy.AudioProfileProxy.create(audioProfile.getCodec(), audioProfile.getMediaType(), audioProfile.getBitrate(), audioProfile.getSampleRate(), audioProfile.getChannels(), audioProfile.getProfile()));
        }
        List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();
        ArrayList arrayList2 = new ArrayList();
        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            arrayList2.add(EncoderProfilesProxy.VideoProfileProxy.create(videoProfile.getCodec(), videoProfile.getMediaType(), videoProfile.getBitrate(), videoProfile.getFrameRate(), videoProfile.getWidth(), videoProfile.getHeight(), videoProfile.getProfile(), videoProfile.getBitDepth(), videoProfile.getChromaSubsampling(), videoProfile.getHdrFormat()));
        }
        return EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(duration, recommendedFileFormat, arrayList, arrayList2);
    }

    /**
     * Returns CameraX's empty dynamic ranges, never null, below API 33 or when the camera reports no
     * dynamic range profiles.
     */
    public static DynamicRangesCompat dynamicRangeProfiles(CameraCharacteristicsCompat dynamicRangeInput) {
        return DynamicRangesCompat.fromCameraCharacteristics(dynamicRangeInput);
    }

    /**
     * Returns the capture request keys that the extension identified by i accepts.
     */
    public static final Set availableRequestKeys(CameraExtensionCharacteristics cameraExtensionCharacteristics, int i) {
        Set<CaptureRequest.Key> availableCaptureRequestKeys = cameraExtensionCharacteristics.getAvailableCaptureRequestKeys(i);
        return availableCaptureRequestKeys;
    }

    /**
     * Returns the capture result keys that the extension identified by i can report.
     */
    public static final Set availableResultKeys(CameraExtensionCharacteristics cameraExtensionCharacteristics, int i) {
        Set<CaptureResult.Key> availableCaptureResultKeys = cameraExtensionCharacteristics.getAvailableCaptureResultKeys(i);
        return availableCaptureResultKeys;
    }

    public static int pickImagesMaxLimit() {
        // The photo-picker limit query exists from API 33, or from API 30 when the R SDK extension
        // is at least version 2. For example, API 31 with extension version 1 falls through and
        // returns Integer.MAX_VALUE.
        if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
            return MediaStore.getPickImagesMaxLimit();
        }
        return Integer.MAX_VALUE;
    }

    public static PackageInfo currentPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Looks up this app's own package with no optional flags; an unknown package name surfaces
        // as NameNotFoundException.
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
        return packageInfo;
    }

    public static Object getParcelableFromBundle(String key, Bundle bundle) {
        // Reads the value for key through the typed getParcelable lookup, with ParcelableResult as
        // the expected class.
        return bundle.getParcelable(key, ParcelableResult.class);
    }

    public static ArrayList getStreamUris(Intent intent) {
        // Reads the intent's stream extra as a list of Uri values.
        return intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
    }

    public static Object getParcelableExtraCompat(Intent intent, String str, Class cls) {
        return intent.getParcelableExtra(str, cls);
    }

    public static DynamicRange getTenBitDynamicRangeProfile(CameraCharacteristicsCompat dynamicRangeInput) {
        // A missing key and a profile with no CameraX dynamic range both yield null.
        Long l = (Long) dynamicRangeInput.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (l != null) {
            return DynamicRangeConversions.profileToDynamicRange(l.longValue());
        }
        return null;
    }

    public static String uniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static final BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing true enables fallback line spacing, and passing null makes the platform allocate
        // fresh metrics. The platform returns null when the text cannot be laid out as boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics) null);
    }

    /**
     * Reports whether this boring layout was built with fallback line spacing.
     */
    public static final boolean isBoringLayoutFallbackEnabled(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    public static final boolean isStaticLayoutFallbackEnabled(StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    public static boolean isTextSelectableCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * The callback arrives as Object and is registered only when it is an OnBackInvokedCallback.
     * Nothing happens when the view has no dispatcher, as when it is not attached to a window.
     * Registration always uses the same fixed priority.
     */
    public static final void registerBackCallback(View backDispatchHost, Object obj) {
        if (obj instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = backDispatchHost.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj);
            }
        }
    }

    public static final void unregisterBackCallback(View backDispatchHost, OnBackInvokedCallback backCallback) {
        // A null callback or a view without a dispatcher makes this call do nothing.
        if (backCallback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = backDispatchHost.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(backCallback);
            }
        }
    }

    public static final void applyDynamicRangeProfile(OutputConfiguration outputConfiguration, long j) {
        outputConfiguration.setDynamicRangeProfile(j);
    }

    public static final void setEditorBoundsInfoCompat(CursorAnchorInfo.Builder builder, LayoutRect layoutRect) {
        // Builds editor bounds info that uses the same rectangle, converted to a platform Rect, as
        // both editor and handwriting bounds. It sets this on the builder, replacing any info set
        // earlier.
        builder.setEditorBoundsInfo(CursorAnchorInfoFactory.newBuilder().setEditorBounds(RectConversions.toAndroidRect(layoutRect)).setHandwritingBounds(RectConversions.toAndroidRect(layoutRect)).build());
    }

    public static final void setHandwritingBoundsCompat(CursorAnchorInfo.Builder builder, LayoutRect layoutRect) {
        // Produces the same editor bounds info as setEditorBoundsInfoCompat, with one rectangle
        // serving as both editor and handwriting bounds.
        builder.setEditorBoundsInfo(CursorAnchorInfoFactory.newBuilder().setEditorBounds(RectConversions.toAndroidRect(layoutRect)).setHandwritingBounds(RectConversions.toAndroidRect(layoutRect)).build());
    }

    public static void excludeFromSurfacesCompat(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }

    public static final void setLineBreakConfigCompat(StaticLayout.Builder builder, int i, int i2) {
        // i is the line break style and i2 the word break style; both go into a new
        // LineBreakConfig that is applied to the static layout builder.
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build());
    }

    public static final void applyMirrorModeCompat(OutputConfiguration outputConfiguration, int i) {
        // Passes mirror mode i straight to the camera output configuration.
        outputConfiguration.setMirrorMode(i);
    }
}
