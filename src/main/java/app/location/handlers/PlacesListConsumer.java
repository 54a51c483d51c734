/*
 * Refreshes the places list screen each time a marker list arrives. It shows or hides the
 * empty-list placeholder and sorts the markers with MarkerNameComparator. It then replaces the
 * RecyclerView adapter with a new PlaceAdapter whose listener is the activity. Sorting is in
 * place, so the caller's ArrayList is reordered too.
 */
package app.location.handlers;

import android.util.Log;
import android.view.View;

import e.a.a.a.listadapters.PlaceAdapter;
import e.a.a.a.marker.MapMarker;
import e.a.a.a.marker.MarkerNameComparator;

import eu.velrevan.mobilenext.whereareyou.activities.PlacesListActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;

public final class PlacesListConsumer implements Consumer<ArrayList<MapMarker>> {
   public final PlacesListActivity activity;

   @Override
   public final void accept(ArrayList<MapMarker> it) {
      Log.i(this.activity.logTag, "placesChanged");
      if (it.size() > 0) {
         // INVISIBLE rather than GONE keeps the placeholder's layout space.
         this.activity.findViewById(R.id.emptyList).setVisibility(View.INVISIBLE);
      } else {
         this.activity.findViewById(R.id.emptyList).setVisibility(View.VISIBLE);
      }

      Collections.sort(it, new MarkerNameComparator());
      PlaceAdapter adapter = new PlaceAdapter(this.activity, it);
      this.activity.placeAdapter = adapter;
      // The listener is set before setAdapter, so the adapter already has it when the RecyclerView
      // first binds items.
      this.activity.placeAdapter.listener = this.activity;
      this.activity.recyclerView.setAdapter(this.activity.placeAdapter);
   }

   public PlacesListConsumer(PlacesListActivity activity) {
      this.activity = activity;
   }
}
