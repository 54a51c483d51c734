/*
 * A shared consumer that ignores every value, used where results are discarded.
 */
package app.fcm;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpSubscriber implements Consumer {
    public static final NoOpSubscriber instance = new NoOpSubscriber();

    @Override
    public final void accept(Object obj) {
    }
}
