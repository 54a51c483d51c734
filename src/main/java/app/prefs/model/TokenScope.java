/*
 * Two scopes whose names also serve as TokenPreference storage keys.
 */
package app.prefs.model;

public enum TokenScope
{
	OWN, 
	FRIEND;
}
