/*
 * Shows a sign-out dialog with an alert icon, title, message and a single OK button. When the
 * dialog's state completes, the app exits. The Boolean value passed in is not read.
 */
package app.location.handlers;

import androidx.appcompat.app.AlertController;

import app.AppHelpers;
import app.dialog.DialogState;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class SignOutDialogConsumer implements Consumer<Boolean> {
   public final MainActivity activity;

   @Override
   public final void accept(Boolean confirmed) {
      String title = this.activity.getString(R.string.sign_out);
      String message = this.activity.getString(R.string.sign_out_success);
      String buttonText = this.activity.getString(R.string.ok);
      DialogState<Boolean> dialog = new DialogState<>();
      c.d.b.d.n.b_2 builder = new c.d.b.d.n.b_2(this.activity);
      AlertController.b_2 alert = builder.a;
      alert.c = android.R.drawable.ic_dialog_alert;
      alert.e = title;
      alert.g = message;
      // Context.getString does not return null, so this check passes and the button is added with
      // the DialogState.
      if (buttonText != null) {
         AppHelpers.setPositiveButton(null, dialog, builder, buttonText);
      }
      builder.a().show();
      // The subscription is made after show. When dialog.current completes, SignOutRunnable logs
      // the event and ends the process.
      dialog.current.doOnComplete(SignOutRunnable.INSTANCE).subscribe();
   }

   public SignOutDialogConsumer(MainActivity activity) {
      this.activity = activity;
   }
}
