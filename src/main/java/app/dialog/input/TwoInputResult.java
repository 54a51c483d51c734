/*
 * Plain holder for the two strings a two-field dialog confirms.
 */
package app.dialog.input;

public class TwoInputResult
{
	public String first;
	public String second;
}
