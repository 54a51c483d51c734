package app.dialog.input;

import android.content.DialogInterface;

public final class TwoInputCancelListener implements DialogInterface.OnClickListener
{
	public final TwoInputDialog dialog;
	
	public TwoInputCancelListener(TwoInputDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		// Cancel calls onComplete on result, not current, and writes neither field.
		this.dialog.resultState.result.onComplete();
	}
}
