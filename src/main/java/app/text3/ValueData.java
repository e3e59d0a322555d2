/*
 * Holds a string value with an int code and an expiry time one day ahead, stamped at construction.
 */
package app.text3;

public class ValueData {
    public int code;
    public String value = null;
    public long expiration;
    public ValueData(String value, int code) {
        this.code = code;
        this.value = value;
        // expires one day after creation
        long now = System.currentTimeMillis();
        // 24*60*60*1000 is 86,400,000, which fits in an int before it is widened by adding to now.
        expiration = now + 24 * 60 * 60 * 1000;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ValueData{value='");
        // For value x and code 3 the result reads ValueData{value='x', code=3, expired= followed
        // by the expiration millis and a closing brace.
        StringBuilderHelper.appendWithSeparator(builder, value, '\'', ", code=");
        builder.append(code);
        builder.append(", expired=");
        return ExpiryFormatter.appendLongAndChar(builder, expiration, '}');
    }
}
