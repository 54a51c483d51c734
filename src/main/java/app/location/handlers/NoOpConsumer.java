/*
 * A consumer that accepts any value, null included, and does nothing with it.
 */
package app.location.handlers;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpConsumer implements Consumer<Object> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void accept(Object something) {
        // the value is ignored
    }
}
