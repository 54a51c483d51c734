/*
 * Mutable holder for a typed value and the entered text.
 */
package app.dialog.input;

public class InputResult<T>
{
	public T value;
	public String text;
}
