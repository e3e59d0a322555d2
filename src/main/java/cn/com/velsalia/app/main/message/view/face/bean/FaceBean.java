/*
 * Plain data holder pairing an int unicode value with a name string.
 */
package cn.com.velsalia.app.main.message.view.face.bean;

public class FaceBean {
    public int unicode;
    public String name;
}
