package c1

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class C_2(
    val a: Mutex,
    val b: Ref.BooleanRef,
    val c: Ref.ObjectRef<Any?>,
    val d: K_2
) {
    // Applies the transform under the lock; a changed value is written out before it becomes current
    suspend fun a(transform: suspend (Any?) -> Any?): Any? {
        return a.withLock {
            // Once initialization has completed, any further call throws.
            if (b.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val value = c.element
            val newValue = transform(value)
            // An unchanged value skips the write.
            if (newValue != c.element) {
                // If this write throws, the current value stays the old one.
                d.k(newValue)
                c.element = newValue
            }
            c.element
        }
    }
}
