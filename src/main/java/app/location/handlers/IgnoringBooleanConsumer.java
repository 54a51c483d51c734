/*
 * Shared no-op subscriber for Boolean streams whose values are not needed, as in the
 * place-notification chain.
 */
package app.location.handlers;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoringBooleanConsumer implements Consumer<Boolean> {
   public static final IgnoringBooleanConsumer INSTANCE = new IgnoringBooleanConsumer();

   @Override
   public final void accept(Boolean aBoolean) {
   }
}
