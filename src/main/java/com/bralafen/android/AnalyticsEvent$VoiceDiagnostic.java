package com.bralafen.android;

import java.util.Map;

import unnamed.AnnotatedValue;
import unnamed.ArrayUtil;
import unnamed.ElementFactory;
import unnamed.MapUtil;
import unnamed.Objects2;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$VoiceDiagnostic extends AnalyticsEvent {
    /**
     * part and outcome are read without null checks in getProperties, hashCode and equals, so both
     * are required; each of the other eleven fields may be null.
     */
    private final VoiceDiagnosticPart part;
    private final VoiceDiagnosticOutcome outcome;
    private final VoiceDiagnosticError error;
    private final Integer systemError;
    private final VoiceInputImplementation input;
    private final String language;
    private final Integer installed;
    private final Integer downloadable;
    private final Integer engines;
    private final Integer offlineVoices;
    private final Integer networkVoices;
    private final Integer notInstalledVoices;
    private final Integer extraError;

    /**
     * The arguments are stored as given with no validation, in the same field order that toString,
     * hashCode and equals follow.
     */
    public AnalyticsEvent$VoiceDiagnostic(VoiceDiagnosticPart part, VoiceDiagnosticOutcome outcome,
            VoiceDiagnosticError error, Integer systemError, VoiceInputImplementation input,
            String language, Integer installed, Integer downloadable, Integer engines,
            Integer offlineVoices, Integer networkVoices, Integer notInstalledVoices,
            Integer extraError) {
        super("voice_diagnostic");
        this.part = part;
        this.outcome = outcome;
        this.error = error;
        this.systemError = systemError;
        this.input = input;
        this.language = language;
        this.installed = installed;
        this.downloadable = downloadable;
        this.engines = engines;
        this.offlineVoices = offlineVoices;
        this.networkVoices = networkVoices;
        this.notInstalledVoices = notInstalledVoices;
        this.extraError = extraError;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        // part goes through ResidencyKt._access$getJson while outcome is sent as its getWire()
        // string; these two keys form the base map that every result contains.
        Map baseProperties = MapUtil.mapOf(new AnnotatedValue("part", ResidencyKt._access$getJson(this.part)),
                new AnnotatedValue("outcome", ElementFactory.ofString(this.outcome.getWire())));
        // Each optional field maps to one nullable entry: a null field gives a null entry, which
        // filterNotNull removes before plusEntries runs.
        AnnotatedValue errorEntry = this.error != null ?
                new AnnotatedValue("error", ElementFactory.ofString(this.error.getWire())) :
                null;
        // The code is unboxed only after the null check, so a missing systemError produces no key
        // rather than a zero.
        AnnotatedValue systemErrorEntry = this.systemError != null ?
                new AnnotatedValue("system_error", ElementFactory.ofNumber(this.systemError.intValue())) :
                null;
        AnnotatedValue inputEntry = this.input != null ?
                new AnnotatedValue("input", ElementFactory.ofString(this.input.getWire())) :
                null;
        // language is passed through as raw text rather than a wire value, so the string the
        // caller supplied is exactly what appears.
        AnnotatedValue languageEntry = this.language != null ?
                new AnnotatedValue("language", ElementFactory.ofString(this.language)) :
                null;
        // installed, downloadable, engines and the three voice counts are each sent as JSON
        // numbers; a count of 0 is still emitted, because only null causes a field to be skipped.
        AnnotatedValue installedEntry = this.installed != null ?
                new AnnotatedValue("installed", ElementFactory.ofNumber(this.installed.intValue())) :
                null;
        AnnotatedValue downloadableEntry = this.downloadable != null ?
                new AnnotatedValue("downloadable", ElementFactory.ofNumber(this.downloadable.intValue())) :
                null;
        AnnotatedValue enginesEntry = this.engines != null ?
                new AnnotatedValue("engines", ElementFactory.ofNumber(this.engines.intValue())) :
                null;
        AnnotatedValue offlineVoicesEntry = this.offlineVoices != null ?
                new AnnotatedValue("offline_voices", ElementFactory.ofNumber(this.offlineVoices.intValue())) :
                null;
        AnnotatedValue networkVoicesEntry = this.networkVoices != null ?
                new AnnotatedValue("network_voices", ElementFactory.ofNumber(this.networkVoices.intValue())) :
                null;
        AnnotatedValue notInstalledVoicesEntry = this.notInstalledVoices != null ?
                new AnnotatedValue("not_installed_voices",
                        ElementFactory.ofNumber(this.notInstalledVoices.intValue())) :
                null;
        // The array below lists the entries in field order, so a diagnostic with only language =
        // "en" and installed = 2 set returns part, outcome, language and installed.
        AnnotatedValue extraErrorEntry = this.extraError != null ?
                new AnnotatedValue("extra_error", ElementFactory.ofNumber(this.extraError.intValue())) :
                null;
        // Optional entries are only added when present
        return MapUtil.plusEntries(ArrayUtil.filterNotNull(new AnnotatedValue[]{errorEntry, systemErrorEntry,
                inputEntry, languageEntry, installedEntry, downloadableEntry, enginesEntry, offlineVoicesEntry,
                networkVoicesEntry, notInstalledVoicesEntry, extraErrorEntry}), baseProperties);
    }

    @Override
    public final String toString() {
        // Every field is printed, including null ones as the text null, unlike getProperties,
        // which omits them.
        return "VoiceDiagnostic(part=" + this.part + ", outcome=" + this.outcome + ", error=" + this.error + ", systemError=" + this.systemError + ", input=" + this.input + ", language=" + this.language + ", installed=" + this.installed + ", downloadable=" + this.downloadable + ", engines=" + this.engines + ", offlineVoices=" + this.offlineVoices + ", networkVoices=" + this.networkVoices + ", notInstalledVoices=" + this.notInstalledVoices + ", extraError=" + this.extraError + ")";
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain seeded with part's hash, and a null field adds 0 but still
        // multiplies; with part hash p, outcome hash q and all eleven optional fields null, the
        // result is (p * 31 + q) * 31^11, wrapping on int overflow.
        int result = this.part.hashCode();
        result = result * 31 + this.outcome.hashCode();
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        result = result * 31 + (this.systemError == null ? 0 : this.systemError.hashCode());
        result = result * 31 + (this.input == null ? 0 : this.input.hashCode());
        result = result * 31 + (this.language == null ? 0 : this.language.hashCode());
        result = result * 31 + (this.installed == null ? 0 : this.installed.hashCode());
        result = result * 31 + (this.downloadable == null ? 0 : this.downloadable.hashCode());
        result = result * 31 + (this.engines == null ? 0 : this.engines.hashCode());
        result = result * 31 + (this.offlineVoices == null ? 0 : this.offlineVoices.hashCode());
        result = result * 31 + (this.networkVoices == null ? 0 : this.networkVoices.hashCode());
        result = result * 31 + (this.notInstalledVoices == null ? 0 : this.notInstalledVoices.hashCode());
        return result * 31 + (this.extraError == null ? 0 : this.extraError.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns true before any field is read.
        if (this != o) {
            if (o instanceof AnalyticsEvent$VoiceDiagnostic) {
                AnalyticsEvent$VoiceDiagnostic diagnostic = (AnalyticsEvent$VoiceDiagnostic)o;
                // part, outcome, error and input are compared by reference with ==, while language
                // and the Integer fields go through Objects2.areEqual; the && chain stops at the
                // first mismatch.
                if (this.part == diagnostic.part && this.outcome == diagnostic.outcome
                        && this.error == diagnostic.error && Objects2
                        .areEqual(this.systemError, diagnostic.systemError) && this.input == diagnostic.input
                        && Objects2
                        .areEqual(this.language, diagnostic.language) && Objects2
                        .areEqual(this.installed, diagnostic.installed) && Objects2
                        .areEqual(this.downloadable, diagnostic.downloadable) && Objects2
                        .areEqual(this.engines, diagnostic.engines) && Objects2
                        .areEqual(this.offlineVoices, diagnostic.offlineVoices) && Objects2
                        .areEqual(this.networkVoices, diagnostic.networkVoices) && Objects2
                        .areEqual(this.notInstalledVoices, diagnostic.notInstalledVoices) && Objects2
                        .areEqual(this.extraError, diagnostic.extraError)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
