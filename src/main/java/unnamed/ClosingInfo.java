/*
 * Value record of why and when something closed, with an optional error code and exception. The
 * constructor takes the timestamp itself from the elapsed-realtime clock in nanoseconds. Two
 * instances built from the same arguments therefore usually compare unequal.
 */
package unnamed;

import android.os.SystemClock;

public final class ClosingInfo {
    public final ClosingReason reason;
    public final long closingTimestamp;
    public final ErrorCode errorCode;
    public final Throwable exception;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosingInfo)) {
            return false;
        }
        ClosingInfo closingInfo = (ClosingInfo) obj;
        // The reason is compared by reference and the timestamp exactly, while the error code and
        // exception go through the null-aware equality check.
        return this.reason == closingInfo.reason && this.closingTimestamp == closingInfo.closingTimestamp && Checks.areEqual(this.errorCode, closingInfo.errorCode) && Checks.areEqual(this.exception, closingInfo.exception);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int partial = HashUtils.mixLong(this.closingTimestamp, this.reason.hashCode() * 31, 31);
        ErrorCode errorCode = this.errorCode;
        // A null error code or exception adds 0. The error code hashes by its int value, and the
        // running sum is multiplied by 31 before each next field.
        int withError = (partial + (errorCode == null ? 0 : Integer.hashCode(errorCode.value))) * 31;
        Throwable th = this.exception;
        return withError + (th != null ? th.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ClosingInfo(reason=" + this.reason + ", closingTimestamp=" + TimeFormat.format(this.closingTimestamp) + ", errorCode=" + this.errorCode + ", exception=" + this.exception + ")";
    }

    // bits 4 and 8 of the mask drop the error code and the exception
    public ClosingInfo(ClosingReason closingReason, ErrorCode errorCode, Exception exc, int i) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // With mask 12 both fields end up null, with mask 4 only the exception is kept, and with
        // mask 0 both arguments are kept.
        ErrorCode errorCode2 = (i & 4) != 0 ? null : errorCode;
        Exception exc2 = (i & 8) != 0 ? null : exc;
        this.reason = closingReason;
        this.closingTimestamp = elapsedRealtimeNanos;
        this.errorCode = errorCode2;
        this.exception = exc2;
    }
}
