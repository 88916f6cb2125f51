/*
 * Copies a collection's elements into an array, as Collection.toArray does. Both functions size
 * the array from collection.size but go by what the iterator actually yields. If the iterator
 * yields fewer elements, the result is trimmed or a null is written after the last element. If it
 * yields more, the array grows by about half each time. The second function reuses the caller's
 * array when it is large enough and otherwise allocates a new array of the same component type.
 */
package util

/**
 * A shared zero-length result for empty input, so no allocation is made.
 */
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var array = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        array[i++] = iterator.next()
        if (i >= array.size) {
            if (!iterator.hasNext()) return array
            // Grow by about half, capped just below Int.MAX_VALUE
            var newCapacity = (array.size * 3 + 1) ushr 1
            // When growth overflows Int, newCapacity is not above i, so the cap is used instead,
            // or OutOfMemoryError is thrown once i has reached the cap.
            if (newCapacity <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            // For example, a full 10-slot array grows to (31) ushr 1 = 15 slots.
            array = array.copyOf(newCapacity)
        } else if (!iterator.hasNext()) {
            // The iterator ran out before size was reached, so the result is trimmed to the i
            // elements read.
            return array.copyOf(i)
        }
    }
}

fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // A null in slot 0 tells a caller reusing the array that no elements follow.
            array[0] = null
        }
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    // For example, a caller array of length 3 with size 5 gets a new 5-slot array of the caller's
    // component type.
    var localArray = if (size <= array.size) {
        array
    } else {
        @Suppress("UNCHECKED_CAST")
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size)
                as Array<Any?>
    }
    var i = 0
    while (true) {
        localArray[i++] = iterator.next()
        if (i >= localArray.size) {
            if (!iterator.hasNext()) return localArray
            // Grow by about half, capped just below Int.MAX_VALUE
            var newCapacity = (localArray.size * 3 + 1) ushr 1
            if (newCapacity <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            localArray = localArray.copyOf(newCapacity)
        } else if (!iterator.hasNext()) {
            if (localArray === array) {
                // The caller's array is longer than the element count, so a null at index i marks
                // the end and later slots are left untouched.
                array[i] = null
                return array
            } else {
                return localArray.copyOf(i)
            }
        }
    }
}
