/*
 * Reads one element from a token lexer as a three-argument suspending lambda; invoke stores the
 * first argument as the pending token and runs a fresh instance. The first pass peeks the next
 * token: 1 and 0 read a scalar with true and false, 8 reads a list and 6 reads a map, while any
 * other token makes the lexer fail. Only the map read can suspend.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ReadTokenSuspendLambda(@JvmField val source: SqliteFileCleaner, completion: Continuation2?) :
    SuspendLambdaBase(3, completion), CardSectionSource {
    @JvmField var pending: ReaderToken? = null
    @JvmField var resumed: Boolean = false

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        ReadTokenSuspendLambda(source, p3 as Continuation2?).also { it.pending = p1 as ReaderToken }.invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val lexer = source.lexer as TokenLexer
        val pendingToken = this.pending
        if (!this.resumed) {
            Results.throwOnFailure(result)
            val next: Byte = lexer.peekToken()
            if (next == 1.toByte()) return source.readScalar(true)
            if (next == 0.toByte()) return source.readScalar(false)
            if (next != 6.toByte()) {
                if (next == 8.toByte()) return source.readList()
                TokenLexer.fail(lexer, "Can't begin reading element, unexpected token", 0, 6)
                throw NullPointerException()
            }
            // pending is cleared and resumed is set before readMap, so a resumption returns the
            // delivered node instead of reading again.
            pending = null
            this.resumed = true
            val outcome = source.readMap(pendingToken, this)
            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return outcome as ParsedNode
        }
        Results.throwOnFailure(result)
        return result as ParsedNode
    }
}
