/*
 * Handles removal of a map marker. If the marker has a title, it records LOCATION_REMOVED and
 * calls d() on the placesRef child keyed by that title. Markers without a title are skipped
 * without logging.
 */
package app.location.handlers;

import app.location.sharing.core.LocationEvent;
import app.backend.Analytics;
import app.backend.FirestoreRepository;
import e.a.a.a.marker.MapMarker;

import io.reactivex.rxjava3.functions.Consumer;

public final class LocationRemovedConsumer implements Consumer<MapMarker> {
   public final FirestoreRepository repository;

   @Override
   public final void accept(MapMarker it) {
      if (it.title != null) {
         Analytics.INSTANCE.logEvent(LocationEvent.LOCATION_REMOVED);
         this.repository.placesRef.b(it.title).d();
      }

   }

   public LocationRemovedConsumer(FirestoreRepository repository) {
      this.repository = repository;
   }
}
