package com.bralafen.android

import com.bralafen.android.core.WorkTask
import unnamed.ComposerAdapter

/** A work task's row content: its source mark with the state's bots, as the merged lambdas call it. */
fun WorkTaskRow(task: WorkTask, state: AppState, composer: Any?, changed: Int) =
    WorkRowsKt.sourceMarkWithBots(task, state, ComposerAdapter.of(composer), changed)
