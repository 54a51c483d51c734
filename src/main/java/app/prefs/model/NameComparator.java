/*
 * Orders ListItems by name, ignoring case; a null name throws when compared.
 */
package app.prefs.model;

import java.util.Comparator;

public class NameComparator implements Comparator
{
	@Override
	public int compare(final Object o, final Object o2) {
		return ((ListItem)o).name.compareToIgnoreCase(((ListItem)o2).name);
	}
}
