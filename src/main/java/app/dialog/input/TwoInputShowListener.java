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
		// -1 equals Dialog.BUTTON_POSITIVE; confirm starts disabled until both fields hold text.
		this.dialog.dialog.c(-1).setEnabled(false);
	}
}
