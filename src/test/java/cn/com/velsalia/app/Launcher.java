/*
 * Command-line entry that runs StartScreen through JUnit, prints each failure's stack trace to
 * stderr and exits with 0 on success or 1 otherwise.
 */
package cn.com.velsalia.app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command's entry: runs {@link StartScreen} under Robolectric and exits with its outcome. */
public class Launcher {
    public static void main(String[] args) {
        // An optional first argument becomes the parent of the screenshots folder that
        // StartScreen.save reads from this property.
        if (args.length > 0) System.setProperty("screenshot.dir", args[0] + "/screenshots");
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
