/*
 * Intent extra keys: the PLACE_ID extra holds the place that is compared against marker titles.
 */
package app.location.sharing.core;

public enum IntentExtraKey {
    PLACE_ID,
    PLACES;
}
