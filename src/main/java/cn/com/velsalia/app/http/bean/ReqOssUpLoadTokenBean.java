/*
 * Pairs a file name with an int file type. Both are stored as given, and an unset file_type reads
 * as 0, so the caller sets it explicitly.
 */
package cn.com.velsalia.app.http.bean;

/**
 * Request body for an OSS upload token: the object name and its Constant.FILE_TYPE_* kind.
 */
public class ReqOssUpLoadTokenBean {

    private String filename;
    private int file_type;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getFile_type() {
        return file_type;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }
}
