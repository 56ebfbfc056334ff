/*
 * Immutable camera session configuration holding the camera id, streams, input, postview stream,
 * template, mode, parameters, listeners and flags. The constructor rejects a null camera id,
 * always sets requiredParameters to Alignment.EMPTY, and gives each config its own new
 * MetadataTransform. equals compares every stored field, and hashCode folds them in declaration
 * order. toString prints template and mode names, plus fixed values for entries the config does
 * not hold.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists and maps are stored as passed in, so later changes made by the caller show up in equals,
 * hashCode and toString.
 */
public final class SessionConfig {
    public final String cameraId;
    public final ConfigFlags flags;
    public final List graphStateListeners;
    public final MetadataTransform metadataTransform;
    /**
     * equals and hashCode both handle this field as possibly null.
     */
    public final ArrayList input;
    public final List defaultListeners;
    public final Map defaultParameters;
    public final List exclusiveStreamGroups;
    /**
     * Like input, treated as possibly null by equals and hashCode.
     */
    public final CameraStreamConfig postviewStream;
    public final Map requiredParameters;
    public final int sessionMode;
    public final Map sessionParameters;
    public final int sessionTemplate;
    public final List streams;

    public SessionConfig(String cameraId, List streams, List exclusiveStreamGroups, ArrayList input, CameraStreamConfig postviewStream, int sessionTemplate, LinkedHashMap sessionParameters, int sessionMode, ParameterMap defaultParameters, List defaultListeners, List graphStateListeners, ConfigFlags flags) {
        // A fresh MetadataTransform is made for every config rather than taken as an argument.
        MetadataTransform metadataTransform = new MetadataTransform();
        // Throws NullPointerException for a null camera id before any field is set; no other
        // argument is checked here.
        cameraId.getClass();
        this.cameraId = cameraId;
        this.streams = streams;
        this.exclusiveStreamGroups = exclusiveStreamGroups;
        this.input = input;
        this.postviewStream = postviewStream;
        this.sessionTemplate = sessionTemplate;
        this.sessionParameters = sessionParameters;
        this.sessionMode = sessionMode;
        this.defaultParameters = defaultParameters;
        this.defaultListeners = defaultListeners;
        this.graphStateListeners = graphStateListeners;
        // requiredParameters is always Alignment.EMPTY, whatever the caller passes.
        this.requiredParameters = Alignment.EMPTY;
        this.metadataTransform = metadataTransform;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfig)) {
            return false;
        }
        SessionConfig sessionConfig = (SessionConfig) obj;
        // input and postviewStream go through the null-tolerant areEqual; the other fields are
        // dereferenced directly, so they must be non-null for equals to work.
        return Objects2.areEqual(this.cameraId, sessionConfig.cameraId) && this.streams.equals(sessionConfig.streams) && this.exclusiveStreamGroups.equals(sessionConfig.exclusiveStreamGroups) && Objects2.areEqual(this.input, sessionConfig.input) && Objects2.areEqual(this.postviewStream, sessionConfig.postviewStream) && this.sessionTemplate == sessionConfig.sessionTemplate && this.sessionParameters.equals(sessionConfig.sessionParameters) && this.sessionMode == sessionConfig.sessionMode && this.defaultParameters.equals(sessionConfig.defaultParameters) && this.defaultListeners.equals(sessionConfig.defaultListeners) && this.graphStateListeners.equals(sessionConfig.graphStateListeners) && this.requiredParameters.equals(sessionConfig.requiredParameters) && this.metadataTransform.equals(sessionConfig.metadataTransform) && this.flags.equals(sessionConfig.flags);
    }

    @Override
    public final int hashCode() {
        // Starts from cameraId.hashCode() * 31 and folds in each field with factor 31, the way a
        // data class hash does.
        int hashEmptyKeys = BoxLayout.listHashCombine(this.exclusiveStreamGroups, BoxLayout.listHashCombine(this.streams, this.cameraId.hashCode() * 31, 31), 31);
        int i = 0;
        ArrayList arrayList = this.input;
        // A null input counts as 0 before the result is multiplied by 31.
        int hashCode = (hashEmptyKeys + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        CameraStreamConfig cameraStreamConfig = this.postviewStream;
        // A null postviewStream likewise adds 0.
        if (cameraStreamConfig != null) {
            i = cameraStreamConfig.hashCode();
        }
        // The trailing factors stand for the fields that are always null (see toString)
        return (this.flags.hashCode() + ((this.metadataTransform.hashCode() + FormatKt.mapHashCombine(this.requiredParameters, BoxLayout.listHashCombine(this.graphStateListeners, BoxLayout.listHashCombine(this.defaultListeners, FormatKt.mapHashCombine(this.defaultParameters, Helpers.hashCombine(1, Helpers.hashCombine(this.sessionMode, FormatKt.mapHashCombine(this.sessionParameters, Helpers.hashCombine(this.sessionTemplate, (hashCode + i) * 31, 31), 31), 31), 31), 31), 31), 31), 29791)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // defaultTemplate always prints as template 1, TEMPLATE_PREVIEW, and cameraBackendId,
        // customCameraBackend and sessionColorSpace always print as null.
        return "Config(camera=" + CameraIds.describe(this.cameraId) + ", streams=" + this.streams + ", exclusiveStreamGroups=" + this.exclusiveStreamGroups + ", input=" + this.input + ", postviewStream=" + this.postviewStream + ", sessionTemplate=" + TemplateNames.describe(this.sessionTemplate) + ", sessionParameters=" + this.sessionParameters + ", sessionMode=" + SessionModes.describe(this.sessionMode) + ", defaultTemplate=" + TemplateNames.describe(1) + ", defaultParameters=" + this.defaultParameters + ", defaultListeners=" + this.defaultListeners + ", graphStateListeners=" + this.graphStateListeners + ", requiredParameters=" + this.requiredParameters + ", cameraBackendId=null, customCameraBackend=null, metadataTransform=" + this.metadataTransform + ", flags=" + this.flags + ", sessionColorSpace=null)";
    }

    // The camera graph's own value types, which only this config names (camera-pipe is not among
    // the libraries): plain values with the equality and names the config compares and prints.

    /** The graph's flags; a config's flags compare by identity. */
    public static final class ConfigFlags {
    }

    /** Rewrites of the capture metadata; each config makes its own. */
    public static final class MetadataTransform {
    }

    /** A stream's configuration (the postview stream). */
    public static final class CameraStreamConfig {
    }

    /** The default request parameters, keyed by capture request key. */
    public static final class ParameterMap extends LinkedHashMap<Object, Object> {
    }

    /**
     * Prefixes the id, e.g. "0" becomes "Camera 0".
     */
    public static final class CameraIds {
        public static String describe(String cameraId) {
            return "Camera " + cameraId;
        }
    }

    /** Request templates by the names of CameraDevice's TEMPLATE_ constants. */
    public static final class TemplateNames {
        /**
         * Codes 1 to 6 map to names; any other value, e.g. 9, prints as UNKNOWN-9.
         */
        public static String describe(int template) {
            switch (template) {
                case 1:
                    return "TEMPLATE_PREVIEW";
                case 2:
                    return "TEMPLATE_STILL_CAPTURE";
                case 3:
                    return "TEMPLATE_RECORD";
                case 4:
                    return "TEMPLATE_VIDEO_SNAPSHOT";
                case 5:
                    return "TEMPLATE_ZERO_SHUTTER_LAG";
                case 6:
                    return "TEMPLATE_MANUAL";
                default:
                    return "UNKNOWN-" + template;
            }
        }
    }

    /** Session operating modes by the names of CameraDevice's SESSION_OPERATION_MODE_ constants. */
    public static final class SessionModes {
        /**
         * Only 0 and 1 have names; e.g. 3 prints as CUSTOM-3.
         */
        public static String describe(int mode) {
            switch (mode) {
                case 0:
                    return "NORMAL";
                case 1:
                    return "HIGH_SPEED";
                default:
                    return "CUSTOM-" + mode;
            }
        }
    }
}
