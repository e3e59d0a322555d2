/*
 * Wraps one TagValues object, keeping the reference it was given.
 */
package cn.com.velsalia.app.http.bean.event;

import cn.com.velsalia.app.http.bean.god.TagValues;

public class EventGodTagChangeBean {

    private TagValues tagValues;

    /**
     * Assigns the reference itself, so later changes made to that TagValues show through
     * getTagValues.
     */
    public EventGodTagChangeBean(TagValues tagValues) {
        this.tagValues = tagValues;
    }

    public TagValues getTagValues() {
        return tagValues;
    }


    public void setTagValues(TagValues tagValues) {
        this.tagValues = tagValues;
    }
}
