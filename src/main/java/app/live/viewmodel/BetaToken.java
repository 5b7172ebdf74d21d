/*
 * Singleton AdState variant with no payload, passing null to the superclass.
 */
package app.live.viewmodel;

public final class BetaToken extends AdState {
    public static final BetaToken instance = new BetaToken();
    private BetaToken() {
        super(null);
    }

}
