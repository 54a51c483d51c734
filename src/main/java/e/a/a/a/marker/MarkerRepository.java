/*
 * Holds the user's own place markers and the selected friend's place markers, each in a reused
 * list published through a BehaviorSubject. Construction attaches OwnPlacesSnapshotListener to the
 * own places reference and subscribes PlacesQueryCallback to friend changes. Both listeners call
 * loadMarkers, which rebuilds a list from query documents.
 */
package e.a.a.a.marker;

import c.d.d.r.x;

import com.google.android.gms.maps.model.LatLng;

import app.backend.FirestoreRepository;

import app.prefs.model.FriendTokenHolder;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class MarkerRepository {

    public static final MarkerRepository INSTANCE = new MarkerRepository();
    
    public ArrayList<MapMarker> ownMarkers = new ArrayList<>();
    public ArrayList<MapMarker> friendMarkers = new ArrayList<>();

    public BehaviorSubject<ArrayList<MapMarker>> ownSubject
            = BehaviorSubject.create();
    /**
     * Starts with an empty list so subscribers get a value at once; ownSubject has no default and
     * emits nothing before its first snapshot.
     */
    public BehaviorSubject<ArrayList<MapMarker>> friendSubject
            = BehaviorSubject.createDefault(new ArrayList<>());

    public MarkerRepository() {
        FirestoreRepository.instance.placesRef.a(new OwnPlacesSnapshotListener(this));
        // Errors on the friend stream are not handled here and go to RxJava's global error
        // handler.
        FriendTokenHolder.friend.observers.subscribe(new PlacesQueryCallback(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public final ArrayList<MapMarker> loadMarkers(x querySnapshot, MarkerType type, ArrayList<MapMarker> target) {
        // The target is emptied first, so the returned list holds exactly the documents of this
        // snapshot, in snapshot order.
        target.clear();
        List<c.d.d.r.h_2> documents = (ArrayList<c.d.d.r.h_2>) (ArrayList) querySnapshot.k();

        for (c.d.d.r.h_2 doc : documents) {
            c.d.b.c.j.g.e_2 marker = new c.d.b.c.j.g.e_2();
            double lat = Double.parseDouble(doc.c("lat").toString());
            double lon = Double.parseDouble(doc.c("lon").toString());
            marker.E(new LatLng(lat, lon));
            String title = doc.c("title").toString();
            marker.c_4 = title;
            MapMarker mm = new MapMarker(marker, type);

            mm.title = doc.b.b.z();
            target.add(mm);
        }
        return target;
    }
}
