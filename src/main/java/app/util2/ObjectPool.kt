/*
 * Sets up a fixed-capacity array of nullable slots with a mutable size counter.
 */
package app.util2

class ObjectPool<T>(maxSize: Int) {



    val pool: Array<Any?>

    var size = 0

    init {
        // A zero or negative capacity throws IllegalArgumentException before any array is
        // allocated.
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }


}
