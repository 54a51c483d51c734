/*
 * Rebuilds an ItemStore's list on each callback. When the second argument is non-null, it logs it
 * and returns. Otherwise it clears items, adds one ListItem per entry of k(), and emits the list
 * on liveItems.
 */
package app.prefs.model;

import android.util.Log;

import c.d.d.r.m;
import c.d.d.r.x;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;

public final class ItemsListener implements c.d.d.r.i_2
{
	public final ItemStore store;
	
	public ItemsListener(ItemStore itemStore) {
		this.store = itemStore;
	}
	
	@Override
	public final void a(final Object o, final m m) {
		// A failed query brings no snapshot; the last list stays.
		if (m != null) {
			Log.w("ItemsListener", "Friends query failed", m);
			return;
		}
		final x it = (x)o;
		final ItemStore store = this.store;
		final BehaviorSubject<ArrayList<ListItem>> liveItems = store.liveItems;
		store.items.clear();
		for (final c.d.d.r.h_2 next : (ArrayList<c.d.d.r.h_2>) (ArrayList) it.k()) {
			// Each entry's c("id") must be non-null, since toString is called on it. c("isActive")
			// must be a Boolean or null.
			store.items.add(new ListItem(next.c("id").toString(), (Boolean)next.c("isActive")));
		}
		// The same ArrayList instance is emitted each time, so subscribers holding it also see
		// later clears and adds.
		liveItems.onNext(store.items);
	}
}
