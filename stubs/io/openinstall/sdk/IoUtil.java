// Stand-in for the OpenInstall SDK's file helper (io.openinstall.sdk): reads a whole file as text.
package io.openinstall.sdk;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class IoUtil {

    /** The file's UTF-8 text; "" when it is missing or can't be read. */
    public static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
