/*
 * The same non-null check for lists of map markers: null lists are dropped, while an empty list
 * passes through.
 */
package app.location.handlers;

import e.a.a.a.marker.MapMarker;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;

public final class NonNullListPredicateMain implements Predicate<ArrayList<MapMarker>> {
    public static final NonNullListPredicateMain INSTANCE = new NonNullListPredicateMain();

    @Override
    public boolean test(ArrayList<MapMarker> listItems) {
        return listItems != null;
    }
}
