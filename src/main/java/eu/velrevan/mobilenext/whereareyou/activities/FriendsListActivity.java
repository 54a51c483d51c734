/*
 * Shows the user's friends in a RecyclerView and handles actions on its rows. onStart subscribes
 * to the store's live item list, filtered by NonNullListPredicate and mapped by FriendsListMapper,
 * feeding FriendsListUpdater until onStop signals the lifecycle subject. A tap sends one snapshot
 * of the list through FriendsBatchMapper with the tapped friend to FriendChangedHandler and brings
 * MainActivity forward. A long press either asks to confirm removal of an inactive friend, whose
 * answer reaches FriendRemovedConsumer, or shows an error for an active one.
 */
package eu.velrevan.mobilenext.whereareyou.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.j_2;
import b.t.b.l;

import app.AppHelpers;
import app.backend.Analytics;
import app.backend.FirestoreRepository;
import app.backend.FriendsBatchMapper;
import app.backend.LoaderProgressBar;
import app.dialog.DialogState;
import app.dialog.listener.CurrentClickListener;
import app.dialog.listener.ResultClickListener;
import app.location.handlers.FriendChangedHandler;
import app.location.handlers.FriendRemovedConsumer;
import app.location.handlers.FriendsListClickListener;
import app.location.handlers.FriendsListMapper;
import app.location.handlers.FriendsListUpdater;
import app.location.handlers.NonNullListPredicate;
import e.a.a.a.listadapters.FriendAdapter;
import e.a.a.a.listadapters.RowActionListener;
import app.prefs.model.ItemStore;
import app.prefs.model.ListItem;
import app.prefs.model.StoreHolder;

import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FriendsListActivity extends j_2 implements RowActionListener {

    public RecyclerView friendsList;
    public FriendAdapter adapter;
    /**
     * Looked up by the position given to the row callbacks, so a position outside this list throws
     * IndexOutOfBoundsException.
     */
    public List<ListItem> friends = new ArrayList<>();
    public final static int defaultRequestCode = 0;
    public String tag = FriendsListActivity.class.getSimpleName();
    /**
     * Given to the list chain in onStart. It receives true and then completion in onStop, which
     * then puts a fresh one here for the next onStart.
     */
    public BehaviorSubject<Boolean> lifecycle = BehaviorSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_list);

        friendsList = (RecyclerView)findViewById(R.id.placesList);
        LinearLayoutManager layoutMan = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        friendsList.setLayoutManager(layoutMan);
        AppHelpers.setUpToolbar(this, Boolean.TRUE);
        LoaderProgressBar.instance.bindLoader(this);
        l decoration = new l(friendsList.getContext(), layoutMan.r);
        friendsList.g(decoration);

        // bringToFront moves this view to the top of its parent's drawing order so overlapping
        // siblings do not cover it.
        findViewById(R.id.constraintLayout).bringToFront();

        findViewById(R.id.fab_add_friend).setOnClickListener(new FriendsListClickListener(this));

    }

    @Override
    public void onStart() {
        super.onStart();

        // The empty-list view is hidden at each start, before the list subscription below.
        findViewById(R.id.emptyList)
                .setVisibility(View.INVISIBLE);

        // As a BehaviorSubject, liveItems hands a new subscriber its latest list at once, if it
        // holds one, and then each later list.
        BehaviorSubject liveItems = StoreHolder.store.liveItems;
        NonNullListPredicate predicate = NonNullListPredicate.INSTANCE;
        Objects.requireNonNull(liveItems);
        // The subscription reads the lifecycle field now, which is the same subject the next
        // onStop signals. In a start, stop, start sequence the first chain ends at the first stop,
        // while the second chain waits on the subject onStop left in its place.
        liveItems.filter(predicate)
                .flatMap(FriendsListMapper.INSTANCE)
                .takeUntil(lifecycle)
                .subscribe(new FriendsListUpdater(FriendsListActivity.this),
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    @Override
    public void onItemClick(View view, int position) {

        FirestoreRepository repository = FirestoreRepository.instance;
        ListItem friend = friends.get(position);
        ItemStore store = StoreHolder.store;
        Objects.requireNonNull(repository);
        // take(1) reads only the list current at the tap, so FriendChangedHandler is not rerun on
        // later store changes.
        store.liveItems.take(1L)
                .flatMap(new FriendsBatchMapper(repository, friend))
                .subscribe(new FriendChangedHandler(this, position), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);

        Intent mainActivityWithNewTaskSkippingTopic = new Intent(FriendsListActivity.this, MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity in the task to the front instead of
        // stacking a new one, and startActivityIfNeeded starts nothing when no new instance is
        // needed.
        mainActivityWithNewTaskSkippingTopic.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityIfNeeded(mainActivityWithNewTaskSkippingTopic, defaultRequestCode);
    }

    @Override
    public void onItemLongClick(View view, final int position) {

        Log.i(tag, "Item Long Click -> " + position);

        // Active friends cannot be removed: an inactive friend gets a yes/no confirmation, an
        // active one only an error dialog.
        if (!friends.get(position).active) {
            String title = getString(R.string.remove_friend);
            String mgs = getString(R.string.are_you_sure);
            String posBtnLabel = getString(R.string.yes);
            String negBtnLabel = getString(R.string.no);
            ListItem subject = friends.get(position);

            DialogState dialogState = new DialogState<>();
            c.d.b.d.n.b_2 dialogBuilder = new c.d.b.d.n.b_2(this);
            AlertController.b_2 alertParams = dialogBuilder.a;
            alertParams.c = android.R.drawable.ic_dialog_alert;
            alertParams.e = title;
            alertParams.g = mgs;
            if (posBtnLabel != null) {
                dialogBuilder.c(posBtnLabel, new ResultClickListener(subject, dialogState));
            }
            if (negBtnLabel != null) {
                dialogBuilder.b(negBtnLabel, new CurrentClickListener(subject, dialogState));
            }
            dialogBuilder.a().show();

            // show() does not block, so this subscribes while the dialog is still open.
            // FriendRemovedConsumer acts on what the "yes" button pushes into DialogState.
            Observable current = dialogState.result;
            FirestoreRepository repository = FirestoreRepository.instance;
            // Checked after show(), so a missing repository throws here while the dialog is
            // already on screen.
            Objects.requireNonNull(repository);
            current.subscribe(new FriendRemovedConsumer(repository), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        } else {

            String title = getString(R.string.error);
            String mgs = getString(R.string.unable_to_remove_active_friend);
            String posBtnLabel = getString(R.string.ok);

            DialogState dialogState = new DialogState<>();
            c.d.b.d.n.b_2 dialogBuilder = new c.d.b.d.n.b_2(this);
            AlertController.b_2 alertParams = dialogBuilder.a;
            alertParams.c = android.R.drawable.ic_dialog_alert;
            alertParams.e = title;
            alertParams.g = mgs;
            if (posBtnLabel != null) {
                AppHelpers.setPositiveButton(null, dialogState, dialogBuilder, posBtnLabel);
            }
            dialogBuilder.a().show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pushing true ends the chain started in onStart through takeUntil, before the subject is
        // completed.
        lifecycle.onNext(true);
        lifecycle.onComplete();
        // A completed subject can signal nothing more, so the next onStart needs this fresh one.
        lifecycle = BehaviorSubject.create();
    }

    @Override
    public void onResume() {
        Log.i(tag, "onResume");
        Analytics.INSTANCE.initialize(this);
        super.onResume();
    }
}
