package app.dialog;

/**
 * Two separate channels; each listener chooses current or result to report on.
 */
public class DialogState<T>
{
	public f.c.a.i.a_2<T> current;
	public f.c.a.i.a_2<T> result;
	
	public DialogState() {
		this.current = f.c.a.i.a_2.q();
		this.result = f.c.a.i.a_2.q();
	}
}
