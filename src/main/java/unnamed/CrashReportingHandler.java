package unnamed;

import com.bralafen.android.CrashReports;

import java.io.File;

/**
 * If there is an uncaught exception, writes a crash report and then
 * delegates to the previous thread uncaught exception handler.
 */
public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previousHandler;
    public final File crashFile;

    public CrashReportingHandler(
        Thread.UncaughtExceptionHandler previousHandler,
        File crashFile
    ) {
        this.previousHandler = previousHandler;
        this.crashFile = crashFile;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        // The report is written first so that it exists before the previous handler runs, which
        // may end the process.
        try {
            FileUtils.write(crashFile, CrashReports.envelope$app(error));
        } catch (Throwable ignored) {
            // A failed report must not keep the previous handler from running.
        }

        // With no previous handler, handling stops after the report.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, error);
        }
    }
}
