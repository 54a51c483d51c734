/*
 * Shows a two-field text dialog whose BUTTON_POSITIVE view is enabled only while both fields hold
 * non-blank text. The constructor builds the shared TwoInputResult and DialogState. onCreateDialog
 * inflates the layout, registers TwoInputConfirmListener and TwoInputCancelListener, attaches a
 * watcher to each field and sets a TwoInputShowListener. onStart then sets the view's state.
 * Confirm reports on resultState.current, while cancel completes resultState.result.
 */
package app.dialog.input;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.dialog.DialogState;

import eu.velrevan.mobilenext.whereareyou.free.R;

public class TwoInputDialog<T> extends DialogFragment
{
	public String title;
	public LayoutInflater inflater;
	public View view;
	public b.b.c.i_2 dialog;
	public EditText input1;
	public EditText input2;
	
	public TwoInputResult result;
	public DialogState<TwoInputResult> resultState;

	@Override
	public Dialog onCreateDialog(Bundle bundle) {
		this.view = this.inflater.inflate(R.layout.basic_two_input_dialog, null);
		c.d.b.d.n.b_2 setView = new c.d.b.d.n.b_2(getActivity());
		setView.a.o = this.view;
		setView.a.g = this.title;
		setView.c(getString(R.string.ok), new TwoInputConfirmListener(this));
		setView.b(getString(R.string.cancel), new TwoInputCancelListener(this));
		// Both fields are looked up before any watcher is attached, because each watcher reads the
		// other field.
		this.input1 = (EditText) this.view.findViewById(R.id.input1);
		this.input2 = (EditText) this.view.findViewById(R.id.input2);
		// dialog must be assigned before any watcher or the show listener runs. They read it
		// through the outer instance, not a captured local.
		this.dialog = setView.a();
		this.input1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
				
			}
			
			@Override
			public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
				
			}
			
			@Override
			public void afterTextChanged(final Editable editable) {
				// Each watcher checks its own edit together with the other field. With "Ann" in
				// the first field and an empty second field the view is disabled; with "Ann" and
				// "Lee" it is enabled.
				if (TextUtils.isEmpty((CharSequence)editable.toString().trim()) || TextUtils.isEmpty((CharSequence)TwoInputDialog.this.input2.getText().toString().trim())) {
					TwoInputDialog.this.dialog.c(Dialog.BUTTON_POSITIVE).setEnabled(false);
				}
				else {
					TwoInputDialog.this.dialog.c(Dialog.BUTTON_POSITIVE).setEnabled(true);
				}
			}
		});
        // Mirror of the first watcher, with the roles of the two fields swapped.
        this.input2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim()) || TextUtils.isEmpty(TwoInputDialog.this.input1.getText().toString().trim())) {
                    TwoInputDialog.this.dialog.c(Dialog.BUTTON_POSITIVE).setEnabled(false);
                } else {
                    TwoInputDialog.this.dialog.c(Dialog.BUTTON_POSITIVE).setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // On show c(-1) is disabled, and onStart sets it from the fields; unlike SingleInputDialog
        // there is no initial value.
        this.dialog.setOnShowListener(new TwoInputShowListener(this));
        return this.dialog;
	}
	
	public TwoInputDialog(String title, LayoutInflater inflater) {
        // This same TwoInputResult is what the confirm listener fills and emits, so a caller
        // holding it sees those writes.
        this.result = new TwoInputResult();
        this.resultState = new DialogState<>();
        this.title = title;
        this.inflater = inflater;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Enabled, as the watchers do, when both fields hold text, e.g. when the user comes back
        // to the dialog.
        this.dialog.c(Dialog.BUTTON_POSITIVE).setEnabled(!TextUtils.isEmpty(this.input1.getText().toString().trim())
                && !TextUtils.isEmpty(this.input2.getText().toString().trim()));
    }
}
