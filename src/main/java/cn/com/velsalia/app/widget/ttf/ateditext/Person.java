/*
 * Plain mutable bean for one mentioned user: its id, name and avatar, plus the start and end index
 * of the mention. Every field starts null or 0 until its setter runs, so a range that was never
 * set reads as 0 to 0.
 */
package cn.com.velsalia.app.widget.ttf.ateditext;

/**
 * A user mentioned in the text, with the inclusive range of the mention in the text.
 */
public class Person {

    private String id;
    private String name;
    private String avatar;
    private int startIndex;
    private int endIndex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }
}
