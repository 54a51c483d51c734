package app.location.handlers;

/**
 * Success handler for when the Boolean outcome needs no action.
 */
public final class IgnoringBooleanConsumer implements f.c.a.e.d_2<Boolean> {
   public static final IgnoringBooleanConsumer INSTANCE = new IgnoringBooleanConsumer();

   @Override
   public final void a(Boolean aBoolean) {
   }
}
