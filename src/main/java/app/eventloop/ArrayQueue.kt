/*
 * Only the queue's storage state lives here; the class declares no operations.
 */
package app.eventloop

/**
 * Ring buffer of a queue: elements in [elements], head index [head], tail index [tail]. The array
 * length is always a power of two, so an index wraps with a mask.
 */
class ArrayQueue<T> {
    /**
     * Starts with 16 slots, a power of two, so an index wraps as i & 15.
     */
    var elements: Array<Any?> = arrayOfNulls(16)
    var head = 0
    var tail = 0
}
