/*
 * Creates the one OWN-scoped TokenPreference when the class initializes.
 */
package app.prefs.model;

public class OwnTokenHolder
{
	public static final TokenPreference own;
	
	static {
		own = new TokenPreference(TokenScope.OWN);
	}
}
