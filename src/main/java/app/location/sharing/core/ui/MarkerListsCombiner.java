package app.location.sharing.core.ui;

import io.reactivex.rxjava3.functions.Function3;

import java.util.ArrayList;

import e.a.a.a.marker.MapMarker;

/**
 * Puts own and friend markers into one list; the resume signal only makes the stream emit again.
 */
public final class MarkerListsCombiner implements Function3<ArrayList<MapMarker>, ArrayList<MapMarker>, Boolean, ArrayList<MapMarker>> {
    public static final MarkerListsCombiner INSTANCE = new MarkerListsCombiner();

    @Override
    public ArrayList<MapMarker> apply(ArrayList<MapMarker> ownMarkers, ArrayList<MapMarker> friendMarkers, Boolean resumed) {
        ArrayList<MapMarker> markers = new ArrayList<>(ownMarkers);
        markers.addAll(friendMarkers);
        return markers;
    }
}
