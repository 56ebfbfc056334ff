/*
 * Runs the steps in order, passing each step's position to runFirst for ordinal 1 or runSecond for
 * ordinal 2.
 */
package unnamed

class StepRunnerCoroutine(private val steps: Array<StepDeclaration>) {

    suspend fun startStepping(
        launcher: AsyncStateSource,
        current: StepTarget,
        state: SuspendOwner,
    ) {
        var counter = 0
        for (step in steps) {
            when (step.ordinal) {
                0 -> {}
                1 -> state.runFirst(current, counter)
                2 -> state.runSecond(current, counter)
                else -> {
                    noWhenBranchMatchedException()
                    return
                }
            }
            // Ordinal 0 still advances the counter, so it matches the array index.
            counter++
        }
    }
}
