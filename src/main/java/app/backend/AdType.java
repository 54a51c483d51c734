/*
 * Names the two kinds of ad that the ad listener logs and reacts to.
 */
package app.backend;

public enum AdType {
    Banner,
    Interstitial
}
