/*
 * On confirm, copies the field's text into the dialog's shared InputResult, then emits that object
 * once on resultState.current and completes current.
 */
package app.dialog.input;

import android.content.DialogInterface;

public final class InputConfirmListener implements DialogInterface.OnClickListener
{
	public final SingleInputDialog dialog;
	
	public InputConfirmListener(SingleInputDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		this.dialog.result.text = this.dialog.input.getText().toString();
		this.dialog.resultState.current.onNext(this.dialog.result);
		this.dialog.resultState.current.onComplete();
	}
}
