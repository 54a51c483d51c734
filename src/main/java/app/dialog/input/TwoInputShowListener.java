/*
 * Runs when TwoInputDialog's dialog is shown and disables its BUTTON_POSITIVE view. It reaches
 * that view through the dialog field assigned in onCreateDialog.
 */
package app.dialog.input;

import android.content.DialogInterface;

public final class TwoInputShowListener implements DialogInterface.OnShowListener
{
	public final TwoInputDialog dialog;
	
	public TwoInputShowListener(TwoInputDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onShow(final DialogInterface dialogInterface) {
		// Confirm starts disabled until both fields hold text.
		this.dialog.dialog.c(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
	}
}
