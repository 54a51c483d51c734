/*
 * Keeps the friends list in items and republishes it on liveItems. Construction passes a new
 * ItemsListener to FirestoreRepository's friendsRef.a.
 */
package app.prefs.model;

import app.backend.FirestoreRepository;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;

public class ItemStore
{
	public BehaviorSubject<ArrayList<ListItem>> liveItems;
	public ArrayList<ListItem> items;
	
	public ItemStore() {
		this.liveItems = BehaviorSubject.create();
		this.items = new ArrayList<>();
		FirestoreRepository.instance.friendsRef.a(new ItemsListener(this));
	}
}
