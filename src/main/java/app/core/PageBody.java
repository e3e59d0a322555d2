/*
 * Plain mutable holder of text, HTML and an int type, with no behavior of its own.
 */
package app.core;

/**
 * 页面主体：剪贴板里的文本、HTML 及其类型
 */
public class PageBody {
    public String text;
    public String html;
    public int type;
}
