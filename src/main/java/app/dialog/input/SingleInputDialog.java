/*
 * Shows a one-field text dialog and reports the outcome through resultState. The constructor
 * creates the InputResult and the DialogState. onCreateDialog inflates the layout, registers
 * InputConfirmListener and InputCancelListener, and watches the field. onStart then either seeds
 * the field or disables the BUTTON_POSITIVE view. Confirm writes the text into result and signals
 * on current, while cancel completes result, so a caller needs both subjects.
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

public class SingleInputDialog<T> extends DialogFragment
{
	public String title;
	public LayoutInflater inflater;
	public View view;
	public b.b.c.i_2 dialog;
	public EditText input;
	
	public String initialValue;
	public InputResult<T> result;
	public DialogState<InputResult<T>> resultState;
	
	@Override
	public Dialog onCreateDialog(final Bundle bundle) {
		this.view = this.inflater.inflate(R.layout.basic_input_dialog, null);
		this.input = (EditText) view.findViewById(R.id.name);
		final c.d.b.d.n.b_2 setView = new c.d.b.d.n.b_2(this.getActivity());
		setView.a.o = this.view;
		setView.a.g = this.title;
		setView.c(this.getString(R.string.ok), new InputConfirmListener(this));
		setView.b(this.getString(R.string.cancel), new InputCancelListener(this));
		
		// The watcher captures create itself rather than reading the dialog field.
		final b.b.c.i_2 create = setView.a();
		this.dialog = create;
		
		this.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace counts as empty: "  " trims to "" and disables the view.
                if(TextUtils.isEmpty(editable.toString().trim())){
                    create.c(Dialog.BUTTON_POSITIVE).setEnabled(false);
                }else{
                    create.c(Dialog.BUTTON_POSITIVE).setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
         });
         
		return (Dialog) create;
	}
	
	public SingleInputDialog(String title, LayoutInflater inflater) {
        this.result = new InputResult<>();
        this.resultState = new DialogState<>();
        this.title = title;
        this.inflater = inflater;
    }
	
	@Override
	public void onStart() {
        super.onStart();
        // setText fires the watcher, which sets the view from that text: "Bob" enables it and "  "
        // disables it.
        if (this.initialValue != null) {
            this.input.setText(this.initialValue);
        } else {
            // The button the watcher toggles.
            this.dialog.c(Dialog.BUTTON_POSITIVE).setEnabled(false);
        }
    }
}
