/*
 * Wraps one list of path strings; the setter stores the caller's list and the getter returns that
 * same reference, not a copy.
 */
package cn.com.velsalia.app.http.bean;

import java.util.List;

/**
 * Field mask of a user patch: the names of the fields the request changes.
 */
public class Update_mask {

    private List<String> paths;

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
    }
}
