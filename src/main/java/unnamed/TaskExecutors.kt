package unnamed

import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher

/** WorkManager's main-thread executor. */
val TaskExecutor.mainExecutor: Executor get() = mainThreadExecutor

/** WorkManager's task dispatcher. */
val TaskExecutor.taskDispatcher: CoroutineDispatcher get() = taskCoroutineDispatcher
