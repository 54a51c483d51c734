/*
 * Intent markers: PlacesLoadedHandler checks SHOW_PLACE and removes the TYPES extra.
 */
package app.location.sharing.core;

public enum IntentAction {
    TYPES,
    SHOW_PLACE,
    CHANGE_FRIEND;
}
