/*
 * Opens a single-input dialog for changing the user name, prefilled with the name passed in. It
 * returns the subject on which the entered result will be published. Callers subscribe to that
 * subject, because showing the dialog does not block.
 */
package app.location.handlers;

import app.dialog.input.InputResult;
import app.dialog.input.SingleInputDialog;

import eu.velrevan.mobilenext.whereareyou.activities.MainActivity;
import eu.velrevan.mobilenext.whereareyou.free.R;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;

public final class ChangeNameFunction implements Function<String, BehaviorSubject<InputResult>> {
    public final MainActivity activity;

    public ChangeNameFunction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public BehaviorSubject<InputResult> apply(String name) {
        final MainActivity con = activity;
        Objects.requireNonNull(con);
        final SingleInputDialog dialog = new SingleInputDialog(con.getString(R.string.change_your_user_name), con.getLayoutInflater());
        // The field starts from the name this function was applied to.
        dialog.initialValue = name;
        dialog.show(con.getFragmentManager(), "ChangeYourName");
        // The confirmed name arrives on the dialog state's current channel.
        return dialog.resultState.current;
    }
}
