/*
 * Emits a fixed value on a DialogState's result subject and then completes it. With a null value,
 * only the completion is sent, so subscribers get no item.
 */
package app.dialog.listener;

import android.content.DialogInterface;

import app.dialog.DialogState;

public final class ResultClickListener<T> implements DialogInterface.OnClickListener
{
	public final Object value;
	public final DialogState state;
	
	public ResultClickListener(final Object value, final DialogState state) {
		this.value = value;
		this.state = state;
	}
	
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		if (value != null) {
			this.state.result.onNext(this.value);
		}
		this.state.result.onComplete();
	}
}
