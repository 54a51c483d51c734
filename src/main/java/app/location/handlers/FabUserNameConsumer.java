/*
 * Receives a user name and shows it on the main activity's floating button through the
 * fab_user_name format string. It then calls the button's e method twice, first with its v field
 * and then with its u field, each time passing null.
 */
package app.location.handlers;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class FabUserNameConsumer implements Consumer<String> {
   public final MainActivity activity;

   @Override
   public final void accept(String userName) {
      this.activity.fab.setText(this.activity.getString(R.string.fab_user_name, userName));
      this.activity.fab.e(this.activity.fab.v, null);
      this.activity.fab.e(this.activity.fab.u, null);
   }

   public FabUserNameConsumer(MainActivity activity) {
      this.activity = activity;
   }
}
