/*
 * FriendChangedHandler logs FRIEND_CHANGED and NewLocationBodyMapper logs NEW_LOCATION_ADDED
 * through Analytics.
 */
package app.location.sharing.core;

/**
 * Events reported to analytics.
 */
public enum LocationEvent {
    LOCATION_REQUESTED,
    LOCATION_REQUEST_NOTIFICATION_RECEIVED,
    LOCATION_REQUEST_NEWER_LOCATION,
    LOCATION_REQUEST_OLDER_LOCATION,
    NEW_LOCATION_ADDED,
    LOCATION_REMOVED,

    SIGN_OUT,
    CHANGE_NAME,

    FRIEND_ADDED_USING_FORM,
    FRIEND_ADDED_USING_INTEND,

    FRIEND_CHANGED,
    FRIEND_REMOVED,

    SHARED_LOCATIONS_WITH_FRIEND,
}
