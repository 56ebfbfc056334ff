package com.bralafen.android;

/** The screen canvas's pending stream request: the job that asks for the new view, cancelled when another starts. */
public final class ScreenCanvasKt$ScreenCanvas$viewRequest$1$1 {
    private kotlinx.coroutines.Job job;

    public final kotlinx.coroutines.Job getJob() {
        return this.job;
    }

    public final void setJob(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}
