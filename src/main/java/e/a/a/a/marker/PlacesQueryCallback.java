/*
 * Follows changes of the selected friend and keeps one live query on that friend's places, under
 * users/<friend id>/places. Each change removes the previous registration. It then either builds a
 * title-ordered query and attaches a FriendsSnapshotListener, whose results reach the repository's
 * friendSubject, or, with no friend token, pushes an empty list. The ordering is applied by
 * copying the base query with one extra ordering entry, after checks that reject cursors and
 * mismatched inequality fields.
 */
package e.a.a.a.marker;

import c.d.d.r.h0.l0;
import c.d.d.r.h0.m0;
import c.d.d.r.j0.j_2;
import c.d.d.r.k;
import c.d.d.r.v;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import app.backend.FirestoreRepository;

import app.prefs.model.FriendTokenHolder;
import app.prefs.model.TokenPreference;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A {@link Consumer} derived from MarkerRepository's fields.
 */
public final class PlacesQueryCallback implements Consumer {

    private final MarkerRepository owner;
    /** The listener on the current friend's places, removed when the friend changes. */
    private ListenerRegistration friendPlaces;

    public PlacesQueryCallback(MarkerRepository owner) {
        this.owner = owner;
    }

    /**
     * Runs on each friend change. It stops listening to the former friend's places; with a token it
     * listens to that friend's places ordered by title, without one it emits an empty list.
     */
    @Override
    public final void accept(Object o) {
        MarkerRepository repo = owner;
        if (friendPlaces != null) {
            friendPlaces.remove();
        }
        TokenPreference tokenPreference = ((TokenPreference) o);
        if (tokenPreference.hasValue()) {
            // The id comes from FriendTokenHolder.friend, not from the TokenPreference passed in;
            // the emitted value only decides whether a query is made.
            v placesQuery = FirestoreRepository.instance.firestore
                    .a("users").b(FriendTokenHolder.friend.id).c("places");
            // places of the friend, ordered by title
            k titlePath = k.a("title");
            Objects.requireNonNull(titlePath, "Provided field path must not be null.");
            j_2 orderField = titlePath.a;
            m0 currentQuery = placesQuery.a;
            // As their messages state, ordering cannot be added once a start or end cursor is set,
            // and both checks throw before any listener is attached.
            if (currentQuery.i != null) {
                throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
            }
            if (currentQuery.j != null) {
                throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
            }
            j_2 inequalityField = currentQuery.g();
            // With an inequality filter, that field must be the first ordering field; here the
            // ordering field is title, so a filter on any other field can be rejected.
            if (placesQuery.a.c() == null && inequalityField != null && !orderField.equals(inequalityField)) {
                String inequalityName = inequalityField.o();
                String message = String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.",
                        inequalityName, inequalityName, orderField.o());
                throw new IllegalArgumentException(message);
            }
            l0.a_2 direction = l0.a_2.ASCENDING;
            m0 baseQuery = placesQuery.a;
            l0 orderBy = new l0(direction, orderField);
            c.d.d.r.m0.a_2.c(!baseQuery.i(), "No ordering is allowed for document query");
            if (baseQuery.a.isEmpty()) {
                c.d.d.r.j0.a_2 firstInequality = baseQuery.g();
                if (firstInequality != null && !firstInequality.equals(orderBy.b)) {
                    c.d.d.r.m0.a_2.a("First orderBy must match inequality field");
                    throw null;
                }
            }
            List currentOrderBy = baseQuery.a;
            // Copying the list leaves baseQuery's ordering untouched, so the new m0 differs only
            // by the appended ascending title ordering.
            ArrayList newOrderBy = new ArrayList<>(currentOrderBy);
            newOrderBy.add(orderBy);
            m0 orderedQuery = new m0(baseQuery.e, baseQuery.f, baseQuery.d, newOrderBy,
                    baseQuery.g, baseQuery.h, baseQuery.i, baseQuery.j);
            FirebaseFirestore firestore = placesQuery.b;
            // Kept so the next friend change can remove it before listening elsewhere.
            friendPlaces = new v(orderedQuery, firestore).a(new FriendsSnapshotListener(repo));
        } else {
            // A new empty list is emitted, while repo.friendMarkers keeps the former friend's
            // markers until the next snapshot refills it.
            ArrayList<MapMarker> friendMarkerList = new ArrayList<>();
            BehaviorSubject<ArrayList<MapMarker>> friendSubject = repo.friendSubject;
            friendSubject.onNext(friendMarkerList);
        }
    }
}
