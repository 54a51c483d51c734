/*
 * A filter that lets a list of friend items through only when the list is non-null. An empty list
 * still passes.
 */
package app.location.handlers;

import app.prefs.model.ListItem;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;

public final class NonNullListPredicate implements Predicate<ArrayList<ListItem>> {
    public static final NonNullListPredicate INSTANCE = new NonNullListPredicate();

    @Override
    public boolean test(ArrayList<ListItem> listItems) {
        return listItems != null;
    }
}
