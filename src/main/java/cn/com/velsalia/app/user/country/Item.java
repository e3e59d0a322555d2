/*
 * Base for list entries: wraps a data value and requires a group name and a head flag.
 */
package cn.com.velsalia.app.user.country;

public abstract class Item<T> {
    public T data;

    public Item(T data){
        this.data = data;
    }
    public abstract String getGroupName();
    public abstract boolean isHead();
}
