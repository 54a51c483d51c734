/*
 * Shows a vertical list of places, either the user's own or friends', picked by the TokenScope
 * that arrives in the launching intent. onCreate reads that scope, and onStart subscribes the
 * matching MarkerRepository subject to a PlacesListConsumer bound to this activity until onStop
 * signals stopped. A tap sends MainActivity a SHOW_PLACE request that carries the tapped marker's
 * title, looked up in the repository list for the same scope, so row positions must follow that
 * list's order. A long press on one of the user's own places opens a yes/no dialog, and the yes
 * answer feeds a LocationRemovedConsumer.
 */
package eu.velrevan.mobilenext.whereareyou.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.j_2;
import b.t.b.l;

import c.d.b.d.n.b_2;

import app.AppHelpers;
import app.location.sharing.core.IntentAction;
import app.location.sharing.core.IntentExtraKey;
import app.backend.FirestoreRepository;
import app.backend.LoaderProgressBar;
import e.a.a.a.marker.MapMarker;
import e.a.a.a.marker.MarkerRepository;
import app.prefs.model.TokenScope;
import app.dialog.DialogState;
import app.dialog.listener.CurrentClickListener;
import app.dialog.listener.ResultClickListener;
import app.location.handlers.LocationRemovedConsumer;
import app.location.handlers.PlacesListConsumer;
import e.a.a.a.listadapters.PlaceAdapter;
import e.a.a.a.listadapters.RowActionListener;

import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.io.Serializable;
import java.util.ArrayList;

public class PlacesListActivity 
extends j_2
implements RowActionListener {

    public String logTag = PlacesListActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public PlaceAdapter placeAdapter;
    /**
     * Set only from the PLACES extra in onCreate. If that extra is missing it stays null: onStart
     * then subscribes nothing, and onItemClick reads ownMarkers because the scope is not FRIEND.
     */
    public TokenScope scope;
    /**
     * Every subscription made in onStart is passed this through takeUntil(), and onStop is the
     * only place that calls onNext(true) and onComplete() on it; it then puts a fresh one here for
     * the next onStart.
     */
    public BehaviorSubject<Boolean> stopped = BehaviorSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(logTag, "onCreate");
        setContentView(R.layout.activity_places_list);

        recyclerView = findViewById(R.id.placesList);
        // Vertical and not reversed, so adapter position 0 is the top row, matching index 0 of the
        // marker lists used in the click handlers.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        AppHelpers.setUpToolbar(this, true);
        LoaderProgressBar.instance.bindLoader(this);

        l dividerItemDecoration = new l(recyclerView.getContext(), llm.getOrientation());
        recyclerView.g(dividerItemDecoration);

        scope = (TokenScope) getIntent().getSerializableExtra(IntentExtraKey.PLACES.toString());
    }

    @Override
    public void onStart() {
        // Neither branch matches a null or unknown scope; the title is then left as is and the
        // list receives no data.
        if(scope == TokenScope.OWN) {
            this.setTitle(getString(R.string.menu_your_places));
            // takeUntil(stopped) ends this subscription at the next onStop. onStart subscribes
            // again on every start, so without it each restart would leave the earlier consumer
            // live beside the new one.
            MarkerRepository.INSTANCE.ownSubject
                .takeUntil(stopped)
                .subscribe(new PlacesListConsumer(PlacesListActivity.this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        } else if (scope == TokenScope.FRIEND) {
            this.setTitle(getString(R.string.menu_your_friends_places));
            MarkerRepository.INSTANCE.friendSubject
                    .takeUntil(stopped)
                    .subscribe(new PlacesListConsumer(PlacesListActivity.this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        }
        // Subscribing before super.onStart means the consumer is attached before the activity
        // finishes starting.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onNext(true) is what makes every takeUntil(stopped) subscription from onStart terminate.
        stopped.onNext(true);
        stopped.onComplete();
        // A completed BehaviorSubject replays only its completion to later subscribers, not the
        // true value, so takeUntil on it would never stop the next onStart's subscriptions; a
        // fresh subject is needed each cycle.
        stopped = BehaviorSubject.create();
    }

    @Override
    public void onItemClick(View row, int position) {
            Intent i = new Intent(PlacesListActivity.this, MainActivity.class);
            // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a new
            // copy.
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // FRIEND reads friendMarkers and every other scope, null included, reads ownMarkers;
            // position must be inside that list or get() throws.
            ArrayList<MapMarker> list = scope == TokenScope.FRIEND ? MarkerRepository.INSTANCE.friendMarkers : MarkerRepository.INSTANCE.ownMarkers;
            i.putExtra(IntentAction.TYPES.toString(), IntentAction.SHOW_PLACE);
            // The marker's title is what MainActivity receives as the place id.
            i.putExtra(IntentExtraKey.PLACE_ID.toString(), (Serializable) list.get(position).title);
            startActivityIfNeeded(i, 0);
    }

    @Override
    public void onItemLongClick(View row, int position) {
        // Only the user's own places can be deleted; a long press in friend scope does nothing.
        if(scope == TokenScope.OWN) {
            final String title = getString(R.string.delete_place);
            final String message = getString(R.string.are_you_sure);
            final String positiveText = getString(R.string.yes);
            final String negativeText = getString(R.string.no);
            // The marker is taken before the dialog opens, so both listeners keep this marker even
            // if the list changes while the dialog is up.
            MapMarker marker = MarkerRepository.INSTANCE.ownMarkers.get(position);
            final DialogState<MapMarker> state = new DialogState<>();

            b_2 builder = new b_2(this);
            builder.a.c = android.R.drawable.ic_dialog_alert;
            builder.a.e = title;
            builder.a.g = message;
            if (positiveText != null) {
                CurrentClickListener<MapMarker> ourDialogMarker = new CurrentClickListener<>(marker, state);
                builder.a.h = positiveText;
                builder.a.i = ourDialogMarker;
            }
            if (negativeText != null) {
                ResultClickListener<MapMarker> ourDialogMarker = new ResultClickListener<>(marker, state);
                builder.a.j = negativeText;
                builder.a.k = ourDialogMarker;
            }
            builder.a().show();
            // Both dialog listeners share this state, and the removal consumer is attached to
            // state.current, the "yes" channel, after the dialog is shown.
            state.current.subscribe(new LocationRemovedConsumer(FirestoreRepository.instance), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        }
    }
}
