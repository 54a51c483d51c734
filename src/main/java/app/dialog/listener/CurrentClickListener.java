/*
 * Click handler that pushes a fixed value onto a DialogState's current subject. A null value is
 * skipped, but current is completed in either case, so subscribers always see completion.
 */
package app.dialog.listener;

import android.content.DialogInterface;

import app.dialog.DialogState;

public final class CurrentClickListener<T> implements DialogInterface.OnClickListener
{
	public final Object value;
	public final DialogState state;
	
	public CurrentClickListener(final Object value, final DialogState state) {
		this.value = value;
		this.state = state;
	}
	
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		if (value != null) {
            this.state.current.onNext(this.value);
        }
		this.state.current.onComplete();
	}
}
