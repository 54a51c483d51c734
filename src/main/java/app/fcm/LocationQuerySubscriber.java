/*
 * Handles each value from the source that FcmQueryTask subscribes it to. It reads the requester's
 * name from the message data, initializes analytics and logs that the request arrived, then
 * combines the location from a LocationRequester with the first item from a UserLookupTask over
 * FirestoreRepository, passing each pair to LocationAgeNotifier. Results are discarded by
 * NoOpSubscriber and errors are printed to standard output.
 */
package app.fcm;

import c.d.d.x.p;

import app.location.sharing.core.LocationEvent;
import app.backend.Analytics;
import app.backend.FirestoreRepository;
import app.backend.LocationHelper;
import app.backend.LocationRequester;
import app.backend.UserLookupTask;

import eu.velrevan.mobilenext.whereareyou.services.FcmMessageHandlingService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.Map;
import java.util.Objects;

public final class LocationQuerySubscriber implements Consumer {
    public final FcmMessageHandlingService service;
    public final p message;

    @Override
    public final void accept(Object value) {
        FcmMessageHandlingService service = this.service;
        p message = this.message;
        Boolean flag = (Boolean) value;
        Objects.requireNonNull(service);
        Map<?, ?> data = message.E();
        // The name is null when the data has no name key, and a non-string value fails the cast.
        String requesterName = (String) data.get("name");
        LocationHelper locationHelper = new LocationHelper(service);
        Analytics analytics = Analytics.INSTANCE;
        analytics.initialize(service);
        analytics.logEvent(LocationEvent.LOCATION_REQUEST_NOTIFICATION_RECEIVED);
        LocationRequester locationRequester = new LocationRequester(locationHelper);

        Observable callable = Observable.create(locationRequester);
        FirestoreRepository storage = FirestoreRepository.instance;
        Objects.requireNonNull(storage);
        UserLookupTask userLookup = new UserLookupTask(storage);
        // Because of take(1), the stored record is fixed after its first item, so every later
        // location from the requester is paired with that same record.
        Observable storageCallable = Observable.create(userLookup);

        // combine the freshly acquired location with the stored one
        Observable.combineLatest(callable, storageCallable.take(1L), new LocationAgeNotifier(service, requesterName))
                .subscribe(NoOpSubscriber.instance, System.out::println, Functions.EMPTY_ACTION);

    }

    public LocationQuerySubscriber(FcmMessageHandlingService service, p message) {
        this.service = service;
        this.message = message;
    }
}
