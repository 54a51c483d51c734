package app.fcm;

import eu.velrevan.mobilenext.whereareyou.services.FcmMessageHandlingService;

/**
 * Shared subscriber that ignores every emitted value.
 */
public final class NoOpSubscriber implements f.c.a.e.d_2 {
    public static final NoOpSubscriber instance = new NoOpSubscriber();

    @Override
    public final void a(Object obj) {
        int i = FcmMessageHandlingService.DEFAULT_ID;
    }
}
