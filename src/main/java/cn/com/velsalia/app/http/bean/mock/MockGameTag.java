/*
 * Groups a list of GodTagBean tags under one class name string; the list is stored and returned by
 * reference, not copied.
 */
package cn.com.velsalia.app.http.bean.mock;

import java.util.ArrayList;

public class MockGameTag {

    private String tagClassName;

    private ArrayList<GodTagBean> tags;

    public String getTagClassName() {
        return tagClassName;
    }

    public ArrayList<GodTagBean> getTags() {
        return tags;
    }

    public void setTagClassName(String tagClassName) {
        this.tagClassName = tagClassName;
    }

    public void setTags(ArrayList<GodTagBean> tags) {
        this.tags = tags;
    }
}
