package c1

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the block with the captured value
class I_2(
    private val p: Any?,
    private val o: suspend (Any?) -> Any?
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope is not passed on; the block receives only p.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return o(p)
    }
}
