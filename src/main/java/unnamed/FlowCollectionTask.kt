/*
 * Connects a SessionHandle to a DragListener in one of three ways, chosen by kind: direct
 * forwarding, per-value collection through a BotTaskSuspendLambda, or stage collection with four
 * callbacks built from the listener. Each branch returns Unit once its collection call returns.
 */
package unnamed

/** Runs one of three collection steps over [flow] and [source], chosen by [kind]. */
class FlowCollectionTask(
    private val flow: SessionHandle,
    private val source: DragListener,
    private val kind: Byte,
) {
    suspend fun run(): Any? {
        when (kind) {
            0.toByte() -> {
                NodeUtils.forward(flow, source)
                return Unit
            }

            1.toByte() -> {
                val p1 = BotTaskSuspendLambda(source, null)
                FlowCollectorKt.collectEach(flow, p1)
                return Unit
            }

            else -> {
                // Any kind other than 0 or 1 lands here. The two ActionInvoker2 callbacks differ
                // only by their index, 0 or 1, and collectStages receives all four callbacks in
                // this fixed order.
                val p1 = ResultEmitter(source, 0)
                val p2 = ActionInvoker2(source, 0)
                val p3 = ActionInvoker2(source, 1)
                val p4 = ScreenLambda3(source, 0)
                StageTransitionKt.collectStages(
                    flow,
                    p1,
                    p2,
                    p3,
                    p4,
                )
                return Unit
            }
        }
    }
}
