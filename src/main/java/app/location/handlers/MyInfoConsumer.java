/*
 * Fills the given view with the user's own details from a list item: the id, a display name and
 * the label shown as the pin. The name must be non-null because isEmpty is called on it.
 */
package app.location.handlers;

import android.view.View;
import android.widget.TextView;

import app.prefs.model.ListItem;

import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class MyInfoConsumer implements Consumer<ListItem> {
   public final View view;

   @Override
   public final void accept(ListItem friend) {
      ((TextView)this.view.findViewById(R.id.my_id_number)).setText(friend.id);
      TextView nameView = (TextView)this.view.findViewById(R.id.my_name);
      String displayName;
      // An empty name falls back to the id, so the name field never appears blank while an id
      // exists.
      if (friend.name.isEmpty()) {
         displayName = friend.id;
      } else {
         displayName = friend.name;
      }
      nameView.setText(displayName);
      ((TextView)this.view.findViewById(R.id.my_pin)).setText(friend.label);
   }

   public MyInfoConsumer(View view) {
      this.view = view;
   }
}
