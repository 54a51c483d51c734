/*
 * Handles one incoming message by first loading OwnTokenHolder.own from the service context, then
 * subscribing a LocationQuerySubscriber, built from the same service and message, to an observable
 * created from a UserDataSource over the service's auth holder. The load runs before the
 * subscription starts, and errors from the source go to RxJava's global error handler rather than
 * to this task.
 */
package app.fcm;

import c.d.d.x.p;

import app.backend.FirebaseAuthHolder;
import app.location.sharing.core.backend.UserDataSource;
import app.prefs.model.OwnTokenHolder;

import eu.velrevan.mobilenext.whereareyou.services.FcmMessageHandlingService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.Objects;

public final class FcmQueryTask implements Runnable {
    public final FcmMessageHandlingService service;
    public final p message;

    @Override
    public final void run() {
        FcmMessageHandlingService service = this.service;
        p message = this.message;
        Objects.requireNonNull(service);
        OwnTokenHolder.own.load(service.context);
        FirebaseAuthHolder authHolder = service.authHolder;
        // requireNonNull throws a NullPointerException here if the service has no auth holder,
        // before any observable is built.
        Objects.requireNonNull(authHolder);
        UserDataSource tokenRefresher = new UserDataSource(authHolder);
        LocationQuerySubscriber subscriber = new LocationQuerySubscriber(service, message);
        Observable.create(tokenRefresher)
                .subscribe(subscriber, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public FcmQueryTask(FcmMessageHandlingService service, p message) {
        this.service = service;
        this.message = message;
    }
}
