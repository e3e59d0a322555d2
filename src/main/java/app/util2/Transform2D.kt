/*
 * Holds a mutable position, per-axis scale factors and an enabled flag, starting at the origin.
 */
package app.util2

class Transform2D {
    var x = 0.0f
    var y = 0.0f
    /**
     * Both scales start at 1, so a new transform leaves sizes unchanged.
     */
    var scaleX = 1.0f
    var scaleY = 1.0f
    var enabled = false

}
