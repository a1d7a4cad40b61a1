package app.eventloop

import app.eventloop.i0_2
import app.eventloop.w_2
import da.a_2

internal abstract class EventLoopBase : w_2() {
    companion object {
        const val BASE_COUNT = 0
    }
    var useCount = BASE_COUNT.toLong()
    var shutdownRequested = false

    open fun shutdown() {}

    var taskQueue: a_2<i0_2<*>>? = null // queue of tasks to run

    public fun enqueue(task: i0_2<*>) {
        val queue = taskQueue ?: a_2<i0_2<*>>().also { taskQueue = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // The mask wraps only while the array length is a power of two, and doubling keeps it one.
        // Tail meeting head after an insert means full, never empty, because the array grows at
        // once.
        queue.c = (tail + 1) and (elements.size - 1)
        val head = queue.b
        if (queue.c == head) {
            // queue is full: copy it into an array twice as large, starting from head
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            // Example: with size 8 and head 5, slots 5..7 move to 0..2 and slots 0..4 move to
            // 3..7. Head becomes 0 and tail becomes 8.
            elements.copyInto(newElements, destinationOffset = size - head, endIndex = head)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    fun processNextEvent(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.b
        if (head == queue.c) return false
        val elements = queue.a
        val element = elements[head]
        elements[head] = null
        queue.b = (head + 1) and (elements.size - 1)
        val task = element as i0_2<*>
        task.run()
        return true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        if (useCount > 0) return
        // Shutdown runs only once the count drops to zero or below after a confined use has been
        // counted.
        if (shutdownRequested) shutdown()
    }

    // unconfined uses are counted in the upper 32 bits
    fun useCountDelta(unconfined: Boolean): Long = if (unconfined) 1L shl 32 else 1L

    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    /**
     * True while at least one unconfined use is counted. Confined uses add 1 each and stay below 1
     * shl 32.
     */
    val isActive: Boolean get() = useCount >= useCountDelta(unconfined = true)

    /**
     * 0 means another event may be ready now. Long.MAX_VALUE means the queue was empty or absent.
     */
    open fun nextEventTime(): Long = if (processNextEvent()) 0 else Long.MAX_VALUE
}
