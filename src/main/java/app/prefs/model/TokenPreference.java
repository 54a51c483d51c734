/*
 * A ListItem that stores its id in the default shared preferences under its scope's name and
 * announces each new id on observers. load reads the stored id and applies it through setValue,
 * and save writes id back. updateToken records a token and, once an id exists, subscribes to a
 * UserUpdater built with the repository, the "token" key, the token and this object.
 */
package app.prefs.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.backend.FirestoreRepository;
import app.backend.UserUpdater;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;

public class TokenPreference extends ListItem
{
	public TokenScope type;
	public String tokenValue;
	public BehaviorSubject<TokenPreference> observers;
	
	public void load(final Context context) {
		String tokenValue;
		// The key is type.toString(), for example "OWN". A missing key ends here without touching
		// id or observers.
		if ((tokenValue = PreferenceManager.getDefaultSharedPreferences(context).getString(this.type.toString(), (String)null)) == null) {
            return;
        }
		this.setValue(tokenValue);
	}
	
	public void save(final Context context) {
		final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        String str1 = this.type.toString();
        String str2 = this.id;
        // Throws NullPointerException before anything is written if no id was ever set.
        Objects.requireNonNull(str1);
        Objects.requireNonNull(str2);
        
		defaultSharedPreferences.edit().putString(str1, str2).apply();

	}
	
	public void updateToken(final String tokenValue) {
		this.tokenValue = tokenValue;
		// Before any id is set, the token is only kept in tokenValue and no update is created.
		if (this.hasValue()) {
            FirestoreRepository instance = FirestoreRepository.instance;
            String str1 = this.tokenValue;
            Objects.requireNonNull(instance);
            UserUpdater updater = new UserUpdater(instance, "token", str1, this);
            Observable.create(updater).subscribe();
		}
	}
	
	public TokenPreference(TokenScope scope) {
		observers = BehaviorSubject.create();
		this.type = scope;
	}
	
	public boolean hasValue() {
		return this.id != null;
	}
	
	public void setValue(final String id) {
		// Null is ignored: the id is never cleared here, and onNext fires only for a real value.
		if (id != null) {
			this.id = id;
			this.observers.onNext(this);
		}
	}
}
