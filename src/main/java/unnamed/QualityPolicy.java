package unnamed;

import com.bralafen.android.Analytics;
import com.bralafen.android.AnalyticsEvent$VoiceCallQuality;
import com.bralafen.android.VoiceEngineKind;
import com.bralafen.android.core.CallQuality$Report;

/** Kind 26: a voice call's quality report (CallQuality's capture) is sent as a VoiceCallQuality event. */
public final class QualityPolicy implements ReportSink {
    public final byte kind;

    public QualityPolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object engine, Object report) {
        Analytics.capture(new AnalyticsEvent$VoiceCallQuality((VoiceEngineKind) engine, (CallQuality$Report) report));
        return Unit.a;
    }
}
