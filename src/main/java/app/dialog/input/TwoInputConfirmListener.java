/*
 * On confirm, copies both fields' text into the shared TwoInputResult as first and second. It then
 * emits that object once on resultState.current and completes current, leaving result untouched.
 */
package app.dialog.input;

import android.content.DialogInterface;

public final class TwoInputConfirmListener implements DialogInterface.OnClickListener
{
	public final TwoInputDialog dialog;
	
	public TwoInputConfirmListener(TwoInputDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		this.dialog.result.first = this.dialog.input1.getText().toString();
		this.dialog.result.second = this.dialog.input2.getText().toString();
		this.dialog.resultState.current.onNext(this.dialog.result);
		this.dialog.resultState.current.onComplete();
	}
}
