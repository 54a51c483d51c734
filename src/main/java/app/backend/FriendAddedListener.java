package app.backend;

import android.app.Activity;

import app.location.sharing.core.LocationEvent;
import app.prefs.model.ListItem;

public final class FriendAddedListener implements f.c.a.e.d_2<ListItem> {

    public final Activity activity;

    public FriendAddedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ListItem item) {
        LoaderProgressBar.instance.hide();
        c.d.b.d.a_2.Y0(item, this.activity);
        Analytics.INSTANCE.logEvent(LocationEvent.FRIEND_ADDED_USING_FORM);
    }
}
