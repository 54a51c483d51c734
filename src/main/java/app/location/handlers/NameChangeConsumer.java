/*
 * Turns the text entered in a name dialog into the update that stores it. The text is logged,
 * CHANGE_NAME is recorded and the shared own token's name is set in memory. The returned
 * Observable wraps a UserUpdater for the "name" field of that token.
 */
package app.location.handlers;

import android.util.Log;

import app.location.sharing.core.LocationEvent;
import app.backend.Analytics;
import app.backend.FirestoreRepository;
import app.backend.UserUpdater;
import app.dialog.input.InputResult;
import app.prefs.model.OwnTokenHolder;
import app.prefs.model.TokenPreference;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class NameChangeConsumer implements Function<InputResult, Observable<?>> {
   public final MainActivity activity;

   @Override
   public final Observable<?> apply(InputResult result) {
      Log.i(this.activity.logTag, result.text);
      Analytics.INSTANCE.logEvent(LocationEvent.CHANGE_NAME);
      TokenPreference ownToken = OwnTokenHolder.own;
      String name = ownToken.name = result.text;
      FirestoreRepository repository = FirestoreRepository.instance;
      // Observable.create does no work until subscribed, so the caller must subscribe, for example
      // through flatMap, for the write to run. The in-memory name has already changed by then.
      return Observable.create(new UserUpdater(repository, "name", name, ownToken));
   }

   public NameChangeConsumer(MainActivity activity) {
      this.activity = activity;
   }
}
