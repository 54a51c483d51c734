package app.prefs.model;

/**
 * Its constant names serve as preference keys in TokenPreference.
 */
public enum Scope2
{
	OWN, 
	FRIEND;
}
