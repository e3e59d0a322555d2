/*
 * Counts ';'-terminated entries in two files in the app's files directory. The count is taken
 * once, in the constructor, and is not refreshed afterwards.
 */
package app.core;

import android.content.Context;

import java.io.File;

import io.openinstall.sdk.IoUtil;

/**
 * 双文件计数器
 */
public class DualFileCounter {
    public final File primaryFile;
    public final File backupFile;
    public int count = 0;

    public DualFileCounter(Context context, String filename) {
        primaryFile = new File(context.getFilesDir(), filename);
        String fileId = "";
        backupFile = new File(context.getFilesDir(), filename + fileId);

        // 匹配总数
        count = countMatchedEntry(primaryFile) + countMatchedEntry(backupFile);
    }

    /**
     * 统计文件中 ";" 的个数
     */
    public final int countMatchedEntry(File file) {
        // Moving index one past each match keeps the search advancing. For example, "a;b;" finds
        // matches at 1 and 3, giving 2.
        int index = 0, matched = 0;
        String content = IoUtil.readText(file);
        while ((index = content.indexOf(";", index)) != -1) {
            matched++;
            index++;
        }
        return matched;
    }

}
