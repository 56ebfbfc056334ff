/*
 * Closed set of summaries: None, Starting, Failed, or Running with text.
 */
package com.bralafen.android.core;

public sealed interface DevServerSummary permits DevServerSummary$None, DevServerSummary$Starting, DevServerSummary$Failed, DevServerSummary$Running {
}
