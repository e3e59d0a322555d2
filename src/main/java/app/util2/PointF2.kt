/*
 * Holds an immutable pair of float coordinates read through x and y.
 */
package app.util2

class PointF2(val x: Float, val y: Float, other: Float)
