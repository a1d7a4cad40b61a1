/*
 * Runs dispatched tasks from a growable ring buffer and tracks users of the loop, counting
 * confined and unconfined uses in separate halves of one Long. enqueue adds at the tail and
 * doubles the array when it fills, while processNextEvent runs one task from the head.
 */
package app.eventloop


internal abstract class EventLoopBase : Dispatcher() {
    companion object {
        const val BASE_COUNT = 0
    }
    var useCount = BASE_COUNT.toLong()
    var shutdownRequested = false

    open fun shutdown() {}

    var taskQueue: ArrayQueue<DispatchedTask<*>>? = null // queue of tasks to run

    public fun enqueue(task: DispatchedTask<*>) {
        val queue = taskQueue ?: ArrayQueue<DispatchedTask<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Masking with size - 1 wraps the index, which needs elements.size to be a power of two.
        queue.tail = (tail + 1) and (elements.size - 1)
        val head = queue.head
        // The tail meeting the head after an insert means the buffer is full. For example, with
        // size 4 and head 2, slots 2..3 move to 0..1 and slots 0..1 move to 2..3, leaving head = 0
        // and tail = 4.
        if (queue.tail == head) {
            // queue is full: copy it into an array twice as large, starting from head
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            elements.copyInto(newElements, destinationOffset = size - head, endIndex = head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun processNextEvent(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        if (head == queue.tail) return false
        val elements = queue.elements
        val element = elements[head]
        // Nulling the slot drops the queue's reference to the finished task.
        elements[head] = null
        queue.head = (head + 1) and (elements.size - 1)
        val task = element as DispatchedTask<*>
        task.run()
        return true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        // A confined increment sets shutdownRequested, so shutdown runs once the count falls to
        // zero or below.
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    // unconfined uses are counted in the upper 32 bits
    fun useCountDelta(unconfined: Boolean): Long = if (unconfined) 1L shl 32 else 1L

    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shutdownRequested = true
    }

    /**
     * True only while an unconfined use is counted, because useCountDelta(true) is 2^32.
     */
    val isActive: Boolean get() = useCount >= useCountDelta(unconfined = true)

    /**
     * 0 means a task just ran; Long.MAX_VALUE means the queue was empty.
     */
    open fun nextEventTime(): Long = if (processNextEvent()) 0 else Long.MAX_VALUE
}
