/*
 * Emits one new empty list and then completes. The single shared instance serves every subscriber,
 * and each subscription builds its own list.
 */
package app.backend;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;

public final class EmptyFriendsTask implements ObservableOnSubscribe {
    public static final EmptyFriendsTask instance = new EmptyFriendsTask();

    @Override
    public final void subscribe(ObservableEmitter taskEmitter) {
        taskEmitter.onNext((new ArrayList()));
        taskEmitter.onComplete();
    }
}
