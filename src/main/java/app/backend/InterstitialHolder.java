/*
 * Gives the ad listener a way back to the manager so it can reload ads.
 */
package app.backend;

public final class InterstitialHolder {
    public final InterstitialAdManager adManager;

    public InterstitialHolder(InterstitialAdManager adManager) {
        this.adManager = adManager;
    }
}
