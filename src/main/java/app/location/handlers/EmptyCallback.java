package app.location.handlers;

/**
 * Shared instance that implements the callback and adds no members of its own.
 */
public final class EmptyCallback implements f.c.a.e.e_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
