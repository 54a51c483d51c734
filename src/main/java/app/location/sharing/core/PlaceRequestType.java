/*
 * Push request kinds: PlaceSearchHandler sends LAST_KNOWN_LOCATION_REQUEST with a name in the
 * body.
 */
package app.location.sharing.core;

public enum PlaceRequestType {
    NEW_PLACE,
    LAST_KNOWN_LOCATION_REQUEST;
}
