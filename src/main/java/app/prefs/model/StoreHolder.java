/*
 * Builds the shared ItemStore when first touched, which also registers its listener.
 */
package app.prefs.model;

public class StoreHolder
{
	public static final ItemStore store;
	
	static {
		store = new ItemStore();
	}
}
