/*
 * Holds an immutable pair of double coordinates read through pointX and pointY.
 */
package app.util2

class PointD(x: Double, y: Double, val pointX: Double, val pointY: Double)
