/*
 * Creates a place from a dialog result. It builds marker options at the result's LatLng with the
 * entered text as c_4 and adds them to the main activity's map as an OWN marker.
 * NewLocationBodyMapper combines the Firestore document creation with the own user's first emitted
 * name into a JSON body. NewPlaceMapper sends that body as a NEW_PLACE push request.
 */
package app.location.handlers;

import com.google.android.gms.maps.model.LatLng;

import app.backend.DocumentCreateTask;
import app.backend.FirestoreRepository;
import app.dialog.input.InputResult;
import e.a.a.a.marker.MapMarker;
import e.a.a.a.marker.MarkerType;
import app.prefs.model.OwnTokenHolder;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class PlaceMarkerConsumer implements Consumer<InputResult> {
   public final MainActivity activity;

   @Override
   public final void accept(InputResult result) {
      c.d.b.c.j.g.e_2 place = new c.d.b.c.j.g.e_2();
      // result.value must hold a LatLng. Any other type throws ClassCastException here, before
      // anything is drawn or stored.
      place.E((LatLng) result.value);
      place.c_4 = result.text;
      MapMarker placeMarker = new MapMarker(place, MarkerType.OWN);
      placeMarker.marker = this.activity.map.a(placeMarker.options);
      FirestoreRepository repository = FirestoreRepository.instance;
      DocumentCreateTask createTask = new DocumentCreateTask(repository, placeMarker);
      // combineLatest emits only after both sources have emitted. take(1) limits the name side to
      // its first value. Errors end in NotificationErrorConsumer, which only logs a warning.
      Observable.combineLatest(Observable.create(createTask), repository.findFriendName(OwnTokenHolder.own, "name").take(1L),
            new NewLocationBodyMapper(placeMarker, result)).flatMap(NewPlaceMapper.INSTANCE)
            .subscribe(IgnoringBooleanConsumer.INSTANCE, new NotificationErrorConsumer(this.activity), Functions.EMPTY_ACTION);
   }

   public PlaceMarkerConsumer(MainActivity activity) {
      this.activity = activity;
   }
}
