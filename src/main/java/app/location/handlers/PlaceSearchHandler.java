/*
 * Runs a location request for the current friend once the user's name is known. It sends a
 * last-known-location push request carrying the name and shows the loading bar, which
 * ErrorDialogHandler hides on failure. It also starts a combined stream of fetched locations and
 * the friend's user record, merged by FriendLocationUpdater, and keeps that stream's disposable on
 * the activity.
 */
package app.location.handlers;

import app.AppHelpers;
import app.location.sharing.core.PlaceRequestType;
import app.backend.FirestoreRepository;
import app.backend.LoaderProgressBar;
import app.backend.LocationFetcher;
import app.prefs.model.FriendTokenHolder;
import app.prefs.model.TokenPreference;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

public final class PlaceSearchHandler implements Consumer<String> {
    public final MainActivity activity;

    public PlaceSearchHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String name) throws JSONException {
        final MainActivity con = activity;
        final Disposable disposable = con.disposable;
        // Disposing the previous combined stream first keeps only one of them alive when a request
        // is made again.
        if (disposable != null) {
            disposable.dispose();
        }
        JSONObject body = new JSONObject();
        body.put("name", name);
        LoaderProgressBar.instance.show();
        final Observable place = AppHelpers.sendPushRequest(PlaceRequestType.LAST_KNOWN_LOCATION_REQUEST, body);
        place.subscribe(new LocationRequestConsumer(con),
                new ErrorDialogHandler(con), Functions.EMPTY_ACTION);

        final FirestoreRepository repository = FirestoreRepository.instance;
        TokenPreference friend = FriendTokenHolder.friend;
        Objects.requireNonNull(repository);
        LocationFetcher holder = new LocationFetcher(repository, friend);
        final Observable fetcher = Observable.create(holder);

        final Observable source = repository.loadUser(friend)
                .take(1L);
        con.disposable = Observable.combineLatest(fetcher, source, new FriendLocationUpdater(con))
                .subscribe(IgnoringConsumer.INSTANCE,
                        new AuthErrorDialogHandler(con),
                        Functions.EMPTY_ACTION);
    }
}
