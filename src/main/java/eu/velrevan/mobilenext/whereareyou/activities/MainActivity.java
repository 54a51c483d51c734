/*
 * The app's main map screen. onCreate sets up the drawer toggle, the navigation listener, banner
 * and interstitial ads, an auth-state subscription and the extended button. When j receives the
 * map, it configures the map and asks for consent if none is stored. For a signed-in user it also
 * registers the own token, centres on the last location and subscribes the marker, saved-friend
 * and friend-name streams into subscriptions. Each onResume pushes TRUE into resumedSubject, which
 * the marker combination waits for, and handles an incoming VIEW intent. onStart sends users who
 * are not signed in to SignInActivity.
 */
package eu.velrevan.mobilenext.whereareyou.activities;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.c.j_2;

import c.d.b.c.j.d_2;
import c.d.b.c.j.g.g_2;
import c.d.b.c.j.k;
import c.d.b.c.o.d0;
import c.d.b.c.o.i_2;
import c.d.b.c.o.w;
import c.d.b.d.y.o;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.iid.FirebaseInstanceId;

import app.AppHelpers;
import app.location.sharing.core.IntentAction;
import app.location.sharing.core.IntentExtraKey;
import app.dialog.input.SingleInputDialog;
import e.a.a.a.listadapters.ContextHolder;
import e.a.a.a.marker.MapMarker;
import e.a.a.a.marker.MarkerRepository;
import app.location.handlers.ConsentClickListener;
import app.location.handlers.ChangeNameFunction;
import app.location.handlers.NoOpConsumer;
import app.location.handlers.LocationRequestTask;
import app.location.handlers.PlaceNameFunction;
import app.location.handlers.AuthStateHandler;
import app.location.handlers.GenericErrorDialogHandler;
import app.location.sharing.core.ui.MarkerListsCombiner;
import app.location.handlers.NameChangeConsumer;
import app.location.handlers.LocationUpdateListener;
import app.location.handlers.SavedFriendsConsumer;
import app.location.handlers.FabUserNameConsumer;
import app.location.handlers.AdvertisingIdTask;
import app.location.handlers.PlacesLoadedHandler;
import app.location.handlers.NonNullListPredicate;
import app.location.handlers.FabClickListener;
import app.location.handlers.PlaceMarkerConsumer;
import app.location.handlers.SignOutTask;
import app.prefs.model.TokenScope;
import app.prefs.model.TokenPreference;
import app.prefs.model.OwnTokenHolder;
import app.prefs.model.FriendTokenHolder;
import app.prefs.model.StoreHolder;
import app.backend.Analytics;
import app.backend.PreferenceStore;
import app.location.sharing.core.backend.PostOwnerToServer;
import app.backend.TokenSaver;
import app.location.sharing.core.backend.UserDataSource;
import app.backend.InterstitialHolder;
import app.backend.FacebookAdListener;
import app.backend.AdType;
import app.backend.InterstitialAdManager;
import app.backend.FirebaseAuthHolder;
import app.backend.FirestoreRepository;
import app.backend.GoogleAccountHolder;
import app.backend.LoaderProgressBar;
import app.dialog.DialogState;
import app.dialog.listener.ResultClickListener;
import app.dialog.listener.CurrentClickListener;

import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.ReplaySubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public class MainActivity extends j_2 implements NavigationView.a_2, d_2, c.d.b.c.j.b_2.b_3 {
    /**
     * Wrapped by UserDataSource in onCreate; the auth-state stream built from it drives
     * AuthStateHandler.
     */
    public FirebaseAuthHolder dataSource = new FirebaseAuthHolder();
    /**
     * Each onResume adds TRUE. Because a ReplaySubject replays every earlier value, the
     * combineLatest built later in j still gets the flags from resumes that came before the map
     * was ready. The 16 is only a capacity hint, not a limit.
     */
    public ReplaySubject<Boolean> resumedSubject = ReplaySubject.create(16);

    public Integer defaultZoom = 15;
    /**
     * Disposed at the start of every onResume when it is set.
     */
    public Disposable disposable;
    /** This screen's subscriptions to the app-wide streams, disposed in onDestroy. */
    public CompositeDisposable subscriptions = new CompositeDisposable();
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public MapMarker friendMarker;
    /**
     * Set only in j. moveCamera and the other map calls dereference it, so they must not run
     * before the map callback.
     */
    public c.d.b.c.j.b_2 map;
    public ExtendedFloatingActionButton fab;
    /**
     * Read by centerMapToYourLastLocation. It must be set before j runs for a signed-in user whose
     * intent is not SHOW_PLACE.
     */
    public c.d.b.c.i.a_2 locationProvider;
    public c.d.b.c.j.g.b_2 accuracyCircle;
    public String logTag = "MainActivity";
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sends the ACTION_FINISH_ACTIVITY broadcast to registered receivers as soon as this
        // screen is created, before its layout exists.
        sendBroadcast(new Intent("ACTION_FINISH_ACTIVITY"));

        setContentView(R.layout.activity_main);
        Log.i(logTag, "onCreate");
        Log.i(logTag, "free");

        // Must follow setContentView, because the banner is added to banner_container from this
        // layout.
        startFacebookAds();
        LoaderProgressBar.instance.bindLoader(this);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        b.b.c.c_2 toggle = new b.b.c.c_2(
                this, drawer, AppHelpers.setUpToolbar(this, false), R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        if (drawer.u == null) {
            drawer.u = new ArrayList<>();
        }
        drawer.u.add(toggle);
        // Sync the toggle indicator with the current state of the start drawer
        View startDrawer = toggle.b.e(Gravity.START);
        toggle.e((startDrawer != null ? toggle.b.n(startDrawer) : false) ? 1.0F : 0.0F);
        b.b.e.a.d_2 indicator = toggle.c;
        // The content description is the "open" or "close" string
        // depending on whether the start drawer is open now.
        View drawerView = toggle.b.e(Gravity.START);
        int descriptionRes = (drawerView != null ? toggle.b.n(drawerView) : false) ? toggle.e : toggle.d;
        // The flag is set after the first warning, so the missing-indicator warning is logged at
        // most once per toggle.
        if (!toggle.f && !toggle.a.b()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.a(indicator, descriptionRes);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list shows the menu icons in their own colours.
        navigationView.setItemIconTintList(null);
        // AsyncTask.execute runs AdvertisingIdTask on the shared serial background executor, off
        // the main thread.
        AsyncTask.execute(new AdvertisingIdTask(this));

        // With ON_ERROR_MISSING, any error from this stream goes to RxJavaPlugins.onError instead
        // of to AuthStateHandler.
        Observable.create(new UserDataSource(dataSource))
                .subscribe(new AuthStateHandler(this, navigationView), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        // permitAll lifts every thread-policy check from here on, so disk and network calls on the
        // main thread are no longer flagged.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy =
                    new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        fab = findViewById(R.id.fab);
        fab.e(fab.w, null);
        // FabClickListener gets this activity, so it can call the public helpers such as fetchName
        // or showSnackbar.
        fab.setOnClickListener(new FabClickListener(this));

    }

    /**
     * Loads a 50-high banner into the layout, then creates the interstitial and hands it to the
     * shared InterstitialAdManager, which loads it at once.
     */
    private void startFacebookAds() {
        AudienceNetworkAds.initialize(this);
        FacebookAdListener bannerListener = new FacebookAdListener();
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        // request a banner ad
        AdView.AdViewLoadConfig loadAdConfig = bannerAd.buildLoadAdConfig()
                .withAdListener(bannerListener)
                .build();
        bannerAd.loadAd(loadAdConfig);
        InterstitialAdManager interstitialManager = InterstitialAdManager.instance;
        // The listener belongs to the shared manager singleton. Its type and callback are set
        // before loadAd() so that load results go to this callback.
        FacebookAdListener interstitialListener = interstitialManager.listener;
        interstitialListener.adType = AdType.Interstitial;
        interstitialListener.holder = new InterstitialHolder(interstitialManager);
        Log.d("FacebookInterstitial", "Facebook Ad Init interstitial...");
        // The same ad goes into this field and into the manager. onDestroy compares the two to
        // decide whether this screen still owns it.
        interstitialManager.interstitialAd = interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialManager.loadAd();
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // The shared manager keeps this screen's interstitial unless a newer screen has replaced it.
        if (interstitialAd != null && interstitialAd == InterstitialAdManager.instance.interstitialAd) {
            interstitialAd.destroy();
        }
        // Disposing here stops the marker, saved-friend and friend-name subscriptions made in j
        // from calling back into a destroyed screen.
        subscriptions.dispose();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        Log.i(logTag, "onResume");
        if (disposable != null) {
            disposable.dispose();
        }
        // Analytics is initialised again on every resume, not once per screen.
        Analytics.INSTANCE.initialize(this);
        super.onResume();
        // Emitted after super.onResume, so a combineLatest already subscribed in j re-runs
        // PlacesLoadedHandler on every return to this screen.
        this.resumedSubject.onNext(Boolean.TRUE);
        // Runs on every resume. It only acts while the intent action is still VIEW, and that
        // action is cleared below once it is handled.
        handleReceivingFriend();

        fab.e(fab.u, null);
    }

    /**
     * Handles a VIEW intent whose data holds "eu/<id>/<pin>". For example, ".../eu/b1/x7" gives
     * friendId "b1" and pin "x7". A null data string or a missing part throws, and that
     * shows the error dialog instead.
     */
    private void handleReceivingFriend() {
        if (hasIntentType(IntentAction.CHANGE_FRIEND)) {
            try {
                String[] data = getIntent().getDataString().split("eu/");
                final String friendId = data[1].split("/")[0];
                final String pin = data[1].split("/")[1];
                String title = getString(R.string.info);
                String text = getString(R.string.got_friend, friendId);
                String yes = getString(R.string.ok);
                String no = getString(R.string.no);

                // The yes and no buttons feed the same DialogState. Which of them completes its
                // current stream is decided by the listener classes.
                DialogState dialogState = new DialogState<>();
                c.d.b.d.n.b_2 dialogBuilder = new c.d.b.d.n.b_2(this);
                AlertController.b_2 params = dialogBuilder.a;
                params.c = android.R.drawable.ic_dialog_alert;
                params.e = title;
                params.g = text;
                if (yes != null) {
                    CurrentClickListener positiveListener = new CurrentClickListener(null, dialogState);
                    params.h = yes;
                    params.i = positiveListener;
                }
                if (no != null) {
                    ResultClickListener negativeListener = new ResultClickListener(null, dialogState);
                    params.j = no;
                    params.k = negativeListener;
                }
                dialogBuilder.a().show();
                // LocationRequestTask runs only if the current stream completes. A stream that
                // errors or never completes leaves friendId and pin unused.
                dialogState.current
                        .doOnComplete(new LocationRequestTask(this, friendId, pin))
                        .subscribe();
                // The action and TYPES extra are cleared so that hasIntentType no longer matches
                // and the dialog is not shown again on the next resume. The error path clears the
                // action too.
                Intent intent = getIntent();
                intent.setAction(null);
                intent.removeExtra(IntentAction.TYPES.toString());
                this.setIntent(intent);
            } catch (Exception e) {
                String title = getString(R.string.error);
                String text = getString(R.string.error_got_friend);
                String okAnswer = getString(R.string.ok);
                DialogState dialogState = new DialogState<>();
                c.d.b.d.n.b_2 dialogBuilder = new c.d.b.d.n.b_2(this);
                AlertController.b_2 params = dialogBuilder.a;
                params.c = android.R.drawable.ic_dialog_alert;
                params.e = title;
                params.g = text;
                if (okAnswer != null) {
                    CurrentClickListener positiveListener = new CurrentClickListener(null, dialogState);
                    params.h = okAnswer;
                    params.i = positiveListener;
                }
                dialogBuilder.a().show();
                // The error path changes the same Intent object that getIntent returned, so
                // clearing the action is enough to stop a repeat; the TYPES extra stays.
                getIntent().setAction(null);
            }
        }
    }

    /**
     * Adds LocationUpdateListener to the last-location task through a success wrapper and ties
     * that wrapper to this screen's lifecycle.
     */
    private void centerMapToYourLastLocation() {
        Log.i(logTag, "centerMapToYourLastLocation");
        i_2<Location> lastLocation = locationProvider.d();
        LocationUpdateListener listener = new LocationUpdateListener(this);
        d0 locationTask = (d0) lastLocation;
        w successListener = new w<>(c.d.b.c.o.k.a, listener);
        locationTask.b.b(successListener);
        // Drop the listener when this activity stops
        c.d.b.c.e.m.l.i_2 lifecycleFragment = LifecycleCallback.c(this);
        // The existing "TaskOnStopCallback" is reused when one is registered, so repeated calls
        // share one list of weak references.
        d0.a_2 stopCallback = lifecycleFragment.e("TaskOnStopCallback", d0.a_2.class);
        if (stopCallback == null) {
            stopCallback = new d0.a_2(lifecycleFragment);
        }
        // The list is shared with the callback, so additions are made under its lock.
        synchronized (stopCallback.c) {
            stopCallback.c.add(new WeakReference(successListener));
        }
        locationTask.s();
    }

    /**
     * The map-ready callback. Every remote call here rethrows RemoteException wrapped in g_2, so
     * any failure aborts the rest of the setup.
     */
    @Override
    public void j(c.d.b.c.j.b_2 googleMap) {
        Log.i(logTag, "OnMapReady");
        try {
            googleMap.a.s0(4);
        } catch (RemoteException e) {
            throw new g_2(e);
        }
        map = googleMap;
        try {
            googleMap.a.Q1(new k(this));
        } catch (RemoteException e) {
            throw new g_2(e);
        }
        // The application context is used so the adapter does not hold this activity.
        ContextHolder infoWindowAdapter = new ContextHolder(this.getApplicationContext());
        try {
            this.map.a.X4(new c.d.b.c.j.j_2(infoWindowAdapter));
        } catch (RemoteException e) {
            throw new g_2(e);
        }
        PreferenceStore store = new PreferenceStore(this);
        // A missing "consent" key counts as false, so the consent snackbar shows on the first run
        // and every time until the listener stores it.
        boolean tokenExist = store.preferences.getBoolean("consent", false);
        if (!tokenExist) {
            // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until it is
            // dismissed.
            Snackbar snackbar = Snackbar.j(findViewById(android.R.id.content),
                    getString(R.string.consent), -2);
            String agree = getString(R.string.agree);
            ConsentClickListener consentListener = new ConsentClickListener(store, snackbar);
            TextView actionView = ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getActionView();
            // An empty label hides the action and clears its listener, leaving no way to give
            // consent from this snackbar.
            if (!TextUtils.isEmpty(agree)) {
                snackbar.r = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(agree);
                actionView.setOnClickListener(new o(snackbar, consentListener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.r = false;
            }
            snackbar.k();
        }
        GoogleAccountHolder accountHolder = GoogleAccountHolder.instance;
        if (accountHolder.isSignedIn()) {
            if (accountHolder.isSignedIn()) {
                TokenPreference ownToken = OwnTokenHolder.own;
                ownToken.load(this);
                String accountId = accountHolder.account.e;
                // The stored token is reused when it matches the account id, or when there is no
                // account id but a token was saved. For example, account "a1" with stored "a1"
                // only initialises the refs. Account "a1" with stored "b2" overwrites the token,
                // saves it and posts the owner.
                boolean tokenAlreadyExist = accountId != null && accountId.equals(ownToken.id)
                        || accountId == null && ownToken.hasValue();
                if (tokenAlreadyExist) {
                    FirestoreRepository.instance.initRefs();
                } else {
                    String userName = accountHolder.account.f;
                    // The value is set and saved before the lookup, so later reads of
                    // OwnTokenHolder.own see the new id even while the server call is pending.
                    ownToken.setValue(accountId);
                    FirestoreRepository repository = FirestoreRepository.instance;
                    repository.initRefs();
                    ownToken.save(this);
                    Observable<TokenPreference> ownerSource = repository.lookupFriend(accountId, null);
                    PostOwnerToServer postOwner = new PostOwnerToServer(repository, userName);
                    Consumer<Object> emptyConsumer = Functions.emptyConsumer();
                    Action emptyAction = Functions.EMPTY_ACTION;
                    // The lookup fails for a new user, and PostOwnerToServer handles that error, so
                    // the subscriber takes it too rather than treating it as unhandled.
                    ownerSource.doOnError(postOwner)
                            .subscribe(emptyConsumer, emptyConsumer, emptyAction);
                    ownToken.updateToken(ownToken.tokenValue);
                }
                Log.i(logTag, "OWN user id number: " + ownToken.id);
            }
            // A SHOW_PLACE intent skips centring on the last location, leaving the camera to the
            // place handling.
            if (!hasIntentType(IntentAction.SHOW_PLACE)) {
                centerMapToYourLastLocation();
            }
            try {
                map.a.T4(true);
            } catch (RemoteException e) {
                throw new g_2(e);
            }
            MarkerRepository markerRepository = MarkerRepository.INSTANCE;
            BehaviorSubject<ArrayList<MapMarker>> ownMarkers = markerRepository.ownSubject;
            BehaviorSubject<ArrayList<MapMarker>> sharedMarkers = markerRepository.friendSubject;
            ReplaySubject<Boolean> resumed = this.resumedSubject;
            MarkerListsCombiner combiner = MarkerListsCombiner.INSTANCE;
            // combineLatest emits only after own markers, friend markers and a resume flag have
            // each emitted once. After that it emits on any new value from any of the three.
            Observable markersSource = Observable.combineLatest(ownMarkers, sharedMarkers, resumed, combiner);
            PlacesLoadedHandler placesHandler = new PlacesLoadedHandler(this);
            Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;
            Action completeAction = Functions.EMPTY_ACTION;
            subscriptions.add(markersSource.subscribe(placesHandler, errorConsumer, completeAction));
            // TokenSaver is added as the success listener of the instance-id task.
            i_2<c.d.d.t.q> instanceIdTask = FirebaseInstanceId.getInstance(c.d.d.d_2.c()).f();
            TokenSaver tokenSaver = TokenSaver.INSTANCE;
            d0 instanceIdResult = (d0) instanceIdTask;
            instanceIdResult.b(c.d.b.c.o.k.a, tokenSaver);
            BehaviorSubject savedStore = StoreHolder.store.liveItems;
            NonNullListPredicate storeFilter = NonNullListPredicate.INSTANCE;
            // Only items that pass NonNullListPredicate reach SavedFriendsConsumer.
            subscriptions.add(savedStore.filter(storeFilter)
                    .subscribe(new SavedFriendsConsumer(this), errorConsumer, completeAction));
            Observable friendNames = FriendTokenHolder.friend.observers.flatMap(PlaceNameFunction.INSTANCE);
            // distinctUntilChanged passes only changed names. For example, "Ann", "Ann", "Bob"
            // reaches FabUserNameConsumer as "Ann" then "Bob".
            subscriptions.add(friendNames.distinctUntilChanged()
                    .subscribe(new FabUserNameConsumer(this), errorConsumer, completeAction));
        }
    }

    /**
     * Duration 0 is Snackbar.LENGTH_LONG. Errors get an orange-red background, other messages keep
     * the default style.
     */
    public final void showSnackbar(int stringId, boolean isError) {
        Snackbar snackbar = Snackbar.j(findViewById(android.R.id.content),
                getString(stringId), 0);
        View snackbarView = snackbar.c_4;
        if(isError){
            snackbarView.setBackgroundColor(Color.rgb(255, 79, 0));
        }
        snackbar.k();
    }

    public void fetchName() {
        // take(1) keeps only the first name result, so later changes to the stored name do not run
        // the change dialog again. Any error in the chain ends in GenericErrorDialogHandler.
        FirestoreRepository.instance
                .findFriendName(OwnTokenHolder.own, "name")
                .take(1L)
                .flatMap(new ChangeNameFunction(this))
                .flatMap(new NameChangeConsumer(this))
                .subscribe(NoOpConsumer.INSTANCE, new GenericErrorDialogHandler(this), Functions.EMPTY_ACTION);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume follows onNewIntent. Replacing the intent here lets handleReceivingFriend and
        // hasIntentType read the new one instead of the launch intent.
        this.setIntent(intent);
    }

    public void moveCamera(LatLng latLng, float zoom) {
        // Builds a camera update for the position and zoom and applies it to map. This throws if j
        // has not yet set map.
        c.d.b.c.f.b_2 cameraUpdate;
        try {
            c.d.b.c.j.f.a_2 factory = c.d.b.c.j.a_2.a;
            c.d.b.c.c.a_2.m(factory, "CameraUpdateFactory is not initialized");
            cameraUpdate = factory.g5(latLng, zoom);
            Objects.requireNonNull(cameraUpdate, "null reference");
        } catch (RemoteException e) {
            throw new g_2(e);
        }
        try {
            this.map.a.V3(cameraUpdate);
        } catch (RemoteException e) {
            throw new g_2(e);
        }

    }

    /**
     * CHANGE_FRIEND is recognised only by the VIEW action. Every other type must equal the TYPES
     * extra, and a missing extra gives false. The result is never null.
     */
    public final Boolean hasIntentType(IntentAction actionType) {
        if (actionType == IntentAction.CHANGE_FRIEND) {
            return Intent.ACTION_VIEW.equals(getIntent().getAction());
        }
        return getIntent().getSerializableExtra(IntentAction.TYPES.toString()) != null
                && getIntent().getSerializableExtra(IntentAction.TYPES.toString()).equals(actionType);
    }

    /**
     * Drawer items: the two places lists and the friends list open behind the interstitial of the
     * free flavour; sign out needs no screen.
     */
    @Override
    public boolean a(MenuItem item) {
        // Sign out runs SignOutTask on the calling thread. Any id other than sign out and the
        // friends list opens the places list, with OWN only for nav_your_places and FRIEND
        // otherwise.
        int id = item.getItemId();
        if (id == R.id.nav_sign_out) {
            new SignOutTask(this).run();
        } else {
            Intent intent;
            if (id == R.id.nav_friends_list) {
                intent = new Intent(this, FriendsListActivity.class);
            } else {
                intent = new Intent(this, PlacesListActivity.class);
                intent.putExtra(IntentExtraKey.PLACES.toString(), id == R.id.nav_your_places ? TokenScope.OWN : TokenScope.FRIEND);
            }
            startActivity(intent);
            // The interstitial is shown after the next screen is started.
            InterstitialAdManager.instance.showAd();
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        return true;
    }

    /**
     * A long press on the map asks for the new place's name; OK adds it at the pressed position.
     */
    @Override
    public void a(LatLng latLng) {
        SingleInputDialog<LatLng> dialog = new SingleInputDialog<>(getString(R.string.add_place), getLayoutInflater());
        // The pressed position is preset as the dialog result, so PlaceMarkerConsumer gets it
        // together with the entered name.
        dialog.result.value = latLng;
        dialog.show(getFragmentManager(), "AddPlace");
        dialog.resultState.current.subscribe(new PlaceMarkerConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A user who is not signed in is sent on with this same intent, retargeted to
        // SignInActivity, so its action, data and extras are kept.
        if (!GoogleAccountHolder.instance.isSignedIn()) {
            finish();
            Intent intent = getIntent();
            intent.setClass(getApplicationContext(), SignInActivity.class);
            startActivity(intent);
        }
    }
}
