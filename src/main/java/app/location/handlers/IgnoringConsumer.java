/*
 * Stateless no-op consumer of location records. Its single shared INSTANCE serves where a stream
 * must be subscribed but the values are unused.
 */
package app.location.handlers;

import e.a.a.a.marker.LocationRecord;

import io.reactivex.rxjava3.functions.Consumer;

public final class IgnoringConsumer implements Consumer<LocationRecord> {
   public static final IgnoringConsumer INSTANCE = new IgnoringConsumer();

   @Override
   public final void accept(LocationRecord locationRecord) {
   }
}
