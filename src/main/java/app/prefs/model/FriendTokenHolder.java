/*
 * Creates the one FRIEND-scoped TokenPreference when the class initializes.
 */
package app.prefs.model;

public class FriendTokenHolder
{
	public static final TokenPreference friend;
	
	static {
		friend = new TokenPreference(TokenScope.FRIEND);
	}
}
