/*
 * Row model for one list entry; the two-argument constructor sets only id and active.
 */
package app.prefs.model;

public class ListItem
{
	public Boolean active;
	public String id;
	public String label;
	public String name;
	
	public ListItem() {}
	
	public ListItem(String s, Boolean b) {
		this.active = b;
		this.id = s;
	}
}
