/*
 * Fills the friends list screen from a loaded list. It toggles the empty-list view, sorts the list
 * by name, builds a new adapter with a preselected index, and stores the list on the activity for
 * later position lookups.
 */
package app.location.handlers;

import android.util.Log;
import android.view.View;

import e.a.a.a.listadapters.FriendAdapter;
import app.prefs.model.ListItem;
import app.prefs.model.NameComparator;

import eu.velrevan.mobilenext.whereareyou.activities.FriendsListActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collections;
import java.util.List;

public final class FriendsListUpdater implements Consumer<List<ListItem>> {
    public final FriendsListActivity activity;

    public FriendsListUpdater(FriendsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<ListItem> list) {
        FriendsListActivity con = activity;
        Log.i(con.tag, list.size() + "");
        if (list.size() > 0) {
            con.findViewById(R.id.emptyList).setVisibility(View.INVISIBLE);
        } else {
            con.findViewById(R.id.emptyList).setVisibility(View.VISIBLE);
        }
        // The list is sorted in place and before the index search, so the index, the adapter and
        // the stored list all share the sorted order.
        Collections.sort(list, new NameComparator());
        // the last active friend is the one to preselect
        int index = 0;
        // The index stays 0 when no item is active or the list is empty. With active items at
        // sorted positions 0 and 2, it ends as 2.
        for (int i = 0; i < list.size(); i++) {
            ListItem item = list.get(i);
            if (item.active) {
                index = i;
            }
        }
        con.adapter = new FriendAdapter(con, list, index);
        con.adapter.listener = con;
        con.friendsList.setAdapter(con.adapter);
        con.friends = list;
    }
}
