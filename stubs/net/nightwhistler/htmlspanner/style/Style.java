// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner): the CSS properties the span code reads.
package net.nightwhistler.htmlspanner.style;

public class Style {
    private final StyleValue marginLeft;
    private final Integer backgroundColor;
    private final Integer borderColor;
    private final StyleValue borderWidth;

    public Style() { this(null, null, null, null); }

    public Style(StyleValue marginLeft, Integer backgroundColor, Integer borderColor, StyleValue borderWidth) {
        this.marginLeft = marginLeft;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    public StyleValue getMarginLeft() { return marginLeft; }

    public Integer getBackgroundColor() { return backgroundColor; }

    public Integer getBorderColor() { return borderColor; }

    public StyleValue getBorderWidth() { return borderWidth; }
}
