package app.location.handlers;

/**
 * Shared instance of an empty callback; nothing uses it.
 */
public final class EmptyCallback {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
