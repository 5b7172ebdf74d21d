/*
 * Singleton AdState variant with no payload, passing null to the superclass.
 */
package app.live.viewmodel;

public final class AlphaToken extends AdState {
    public static final AlphaToken instance = new AlphaToken();
    private AlphaToken() {
        super(null);
    }

}
