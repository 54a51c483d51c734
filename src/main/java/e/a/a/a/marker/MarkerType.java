/*
 * OWN and FRIEND markers differ by colour hue; FRIEND_CURRENT_LOCATION uses a bitmap icon.
 */
package e.a.a.a.marker;

public enum MarkerType {
    OWN, FRIEND, FRIEND_CURRENT_LOCATION
}
