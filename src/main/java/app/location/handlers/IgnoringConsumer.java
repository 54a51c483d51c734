package app.location.handlers;

import e.a.a.a.marker.LocationRecord;

/**
 * No-op consumer for location records that need no handling.
 */
public final class IgnoringConsumer implements f.c.a.e.d_2<LocationRecord> {
   public static final IgnoringConsumer INSTANCE = new IgnoringConsumer();

   @Override
   public final void a(LocationRecord locationRecord) {
   }
}
