package app.location.handlers;

import com.google.android.gms.maps.model.LatLng;

import app.backend.DocumentCreateTask;
import app.backend.FirestoreRepository;
import app.dialog.input.InputResult;
import e.a.a.a.marker.MapMarker;
import e.a.a.a.marker.MarkerType;
import app.prefs.model.OwnTokenHolder;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

public final class PlaceMarkerConsumer implements f.c.a.e.d_2<InputResult> {
   public final MainActivity activity;

   @Override
   public final void a(InputResult result) {
      c.d.b.c.j.g.e_2 place = new c.d.b.c.j.g.e_2();
      // result.value must hold a LatLng, or the cast throws.
      place.E((LatLng) result.value);
      place.c_4 = result.text;
      MapMarker placeMarker = new MapMarker(place, MarkerType.OWN);
      // The marker is drawn locally before the Firestore document is created.
      placeMarker.markerOptions = this.activity.map.a(placeMarker.marker);
      FirestoreRepository repository = FirestoreRepository.instance;
      DocumentCreateTask createTask = new DocumentCreateTask(repository, placeMarker);
      // The create task and the own name lookup are combined into the notification body. A send
      // error only logs a warning, and the Boolean result is ignored.
      f.c.a.b.b_2.f(new f.c.a.f.e.a.c_2<>(createTask), repository.findFriendName(OwnTokenHolder.own, "name").o(1L),
            new NewLocationBodyMapper(placeMarker, result)).n(NewPlaceMapper.INSTANCE)
            .l(IgnoringBooleanConsumer.INSTANCE, new NotificationErrorConsumer(this.activity), f.c.a.f.b.a_2.c_4);
   }

   public PlaceMarkerConsumer(MainActivity activity) {
      this.activity = activity;
   }
}
