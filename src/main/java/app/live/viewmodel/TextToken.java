/*
 * AdState variant that carries one immutable string and passes null to the superclass.
 */
package app.live.viewmodel;

public final class TextToken extends AdState {
    private final String value;

    public TextToken(String value) {
        super(null);
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
