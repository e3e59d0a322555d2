// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner): a CSS length with its unit.
package net.nightwhistler.htmlspanner.style;

public class StyleValue {
    public enum Unit { PX, EM, PERCENTAGE }

    private final Unit unit;
    private final int intValue;
    private final float floatValue;

    public StyleValue(int intValue) {
        this.unit = Unit.PX;
        this.intValue = intValue;
        this.floatValue = intValue;
    }

    public StyleValue(float floatValue, Unit unit) {
        this.unit = unit;
        this.floatValue = floatValue;
        this.intValue = (int) floatValue;
    }

    public Unit getUnit() { return unit; }

    public int getIntValue() { return intValue; }

    public float getFloatValue() { return floatValue; }
}
