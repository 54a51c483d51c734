package app.backend;

import java.util.ArrayList;

public final class EmptyFriendsTask implements f.c.a.b.d_2 {
    public static final EmptyFriendsTask instance = new EmptyFriendsTask();

    @Override
    public final void a(f.c.a.b.c_2 taskEmitter) {
        FirestoreRepository repository = FirestoreRepository.instance;
        taskEmitter.d((new ArrayList()));
        taskEmitter.b();
    }
}
