package app.location.handlers;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

public final class FabUserNameConsumer implements f.c.a.e.d_2<String> {
   public final MainActivity activity;

   @Override
   public final void a(String userName) {
      // The label comes from the fab_user_name format string, with the user name as its argument.
      this.activity.fab.setText(this.activity.getString(R.string.fab_user_name, userName));
      this.activity.fab.e(this.activity.fab.v, null);
      this.activity.fab.e(this.activity.fab.u, null);
   }

   public FabUserNameConsumer(MainActivity activity) {
      this.activity = activity;
   }
}
