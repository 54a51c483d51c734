package app.dialog.input;

import android.content.DialogInterface;

public final class InputCancelListener implements DialogInterface.OnClickListener
{
	public final SingleInputDialog dialog;
	
	public InputCancelListener(SingleInputDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		// Cancel calls onComplete on result, not current, and writes no text.
		this.dialog.resultState.result.onComplete();
	}
}
