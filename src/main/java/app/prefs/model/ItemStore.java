package app.prefs.model;

import app.backend.FirestoreRepository;

import java.util.ArrayList;

public class ItemStore
{
	public f.c.a.i.a_2<ArrayList<ListItem>> liveItems;
	public ArrayList<ListItem> items;
	
	public ItemStore() {
		this.liveItems = f.c.a.i.a_2.q();
		this.items = new ArrayList<>();
		// Registered last, so liveItems and items exist before any callback.
		FirestoreRepository.instance.friendsRef.a(new ItemsListener(this));
	}
}
