package da

/**
 * Ring buffer of a queue: elements in [a], head index [b], tail index [c]. The array length is
 * always a power of two, so an index wraps with a mask.
 */
class a_2<T> {
    var a: Array<Any?> = arrayOfNulls(16)
    var b = 0
    var c = 0
}
