// Stand-in for kotlinx.coroutines' MutableStateFlow<IntArray>: holds the current value, swaps it
// atomically and suspends collectors until it changes.
package flow

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import sentinel.Sentinels
import tracker.VersionCollector

class VersionsFlow(initial: Any?) {
    private val state = AtomicReference<Any>(initial ?: Sentinels.nullValue)
    private val waiters = ArrayList<Continuation<Unit>>()

    fun currentValue(): Any? {
        val v = state.get()
        return if (v === Sentinels.nullValue) null else v
    }

    /**
     * Compares by reference, where MutableStateFlow.compareAndSet uses equals (the same for
     * IntArray); a null current value must be expected as Sentinels.nullValue, as null is not
     * accepted.
     */
    fun compareAndSet(expect: Any, update: Any): Boolean {
        if (!state.compareAndSet(expect, update)) {
            return false
        }
        val toWake: List<Continuation<Unit>>
        synchronized(waiters) {
            toWake = ArrayList(waiters)
            waiters.clear()
        }
        for (c in toWake) {
            c.resume(Unit)
        }
        return true
    }

    /** Emits the current value and every later one; never returns normally. */
    suspend fun collect(collector: VersionCollector): Nothing {
        var last: Any? = null
        while (true) {
            val current = state.get()
            if (current !== last) {
                last = current
                collector.emit(current as IntArray)
            }
            suspendCoroutine<Unit> { cont ->
                val changed: Boolean
                synchronized(waiters) {
                    changed = state.get() !== last
                    if (!changed) {
                        waiters.add(cont)
                    }
                }
                if (changed) {
                    cont.resume(Unit)
                }
            }
        }
    }
}
