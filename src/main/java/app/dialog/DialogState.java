/*
 * Holds two replayable subjects that a dialog's click listeners push to: current and result.
 */
package app.dialog;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class DialogState<T>
{
	public BehaviorSubject<T> current;
	public BehaviorSubject<T> result;
	
	public DialogState() {
		this.current = BehaviorSubject.create();
		this.result = BehaviorSubject.create();
	}
}
