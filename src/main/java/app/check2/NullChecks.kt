/*
 * Groups two JVM-static methods, each taking a name and a message string.
 */
package app.check2

object NullChecks {
    @JvmStatic
    fun requireNonNullArg(name: String, msg: String) {
    }

    @JvmStatic
    fun requireNonNullMsg(name: String, msg: String) {
    }




}
