package com.bralafen.android;

import com.bralafen.android.core.CallQuality$Report;
import com.bralafen.android.core.VoiceFailureKind;

import java.util.Map;

import unnamed.Alignment;
import unnamed.AnimationUtils;
import unnamed.AnnotatedValue;
import unnamed.ElementFactory;
import unnamed.MapUtil;
import kotlinx.serialization.json.JsonPrimitive;

public final class AnalyticsEvent$VoiceCallQuality extends AnalyticsEvent {
    private final VoiceEngineKind engine;
    private final CallQuality$Report report;

    public AnalyticsEvent$VoiceCallQuality(VoiceEngineKind engine, CallQuality$Report report) {
        super("voice_call_quality");
        this.engine = engine;
        this.report = report;
    }

    @Override
    public final Map<String, JsonPrimitive> getProperties() {
        // engine and stuck are sent as their getWire() strings, and reconnects is sent as a JSON
        // number taken straight from the report.
        AnnotatedValue engineEntry = new AnnotatedValue("engine", ElementFactory
                .ofString(this.engine.getWire()));
        AnnotatedValue reconnectsEntry = new AnnotatedValue("reconnects", ElementFactory.ofNumber(this.report.getReconnects()));
        AnnotatedValue stuckEntry = new AnnotatedValue("stuck", ElementFactory.ofString(this.report.getStuck().getWire()));
        // A null failure is reported as the string "none", so the failure key is present in every
        // output rather than being omitted.
        VoiceFailureKind failure = this.report.getFailure();
        Map baseProperties = MapUtil.mapOf(engineEntry, reconnectsEntry, stuckEntry,
                new AnnotatedValue("failure", ElementFactory
                        .ofString(failure != null ?
                                failure.getWire() :
                                "none")));
        // ready_ms is optional: when readyMs is null the entry is null, and listOfNotNull drops it
        // before plusEntries runs; when it is present it is widened with longValue(), so for
        // readyMs = 850 the map gains ready_ms = 850.
        Number readyMs = this.report.getReadyMs();
        Map withReadyMs = MapUtil.plusEntries(AnimationUtils.listOfNotNull(
                        readyMs != null ?
                                new AnnotatedValue("ready_ms", ElementFactory.ofNumber(readyMs.longValue()))
                                :
                                null), baseProperties);
        // When searches is present, two keys are added together, google_search set to true and
        // searches set to the count as an int, so searches = 3 yields google_search = true and
        // searches = 3. When it is null, Alignment.INSTANCE is merged instead.
        Number searches = this.report.getSearches();
        Map searchProperties = (Map)(searches != null ? MapUtil.mapOf(
                new AnnotatedValue("google_search", ElementFactory.ofBoolean(Boolean.TRUE)),
                new AnnotatedValue("searches", ElementFactory.ofNumber(searches.intValue())))
                :
                Alignment.INSTANCE);
        // The search map is merged last, on top of the map that already holds the core entries and
        // any ready_ms.
        return MapUtil.plus(withReadyMs, searchProperties);
    }

    @Override
    public final String toString() {
        return "VoiceCallQuality(engine=" + this.engine + ", report=" + this.report + ")";
    }

    @Override
    public final int hashCode() {
        int engineHash = this.engine.hashCode();

        return engineHash * 31 + this.report.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnalyticsEvent$VoiceCallQuality) {
                AnalyticsEvent$VoiceCallQuality quality = (AnalyticsEvent$VoiceCallQuality)o;
                // The engine is compared by reference with ==, while the report is compared with
                // equals, so the report class decides what makes two reports equal.
                if (this.engine == quality.engine && this.report
                        .equals(quality.report)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
