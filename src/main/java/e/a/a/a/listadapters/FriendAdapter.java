/*
 * Shows a list of friend rows, each a name and a radio button, where at most one row is checked.
 * The adapter holds the item list, an optional RowActionListener and selectedPosition. Each view
 * holder wires FriendClickListener and FriendLongClickListener to both the row and its radio
 * button. A click passes the row's position to the listener, moves selectedPosition there and
 * rebinds every row, so binding alone decides which radio is checked.
 */
package e.a.a.a.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.model.ListItem;

import eu.velrevan.mobilenext.whereareyou.free.R;

import java.util.List;

public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.FriendViewHolder> {

    public List<ListItem> friends;
    public RowActionListener listener;
    public LayoutInflater inflater;
    /**
     * Row that shows as checked; a value matching no row, such as -1, leaves every row unchecked.
     */
    public int selectedPosition;

    public FriendAdapter(Context context, List<ListItem> friends, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.inflater = LayoutInflater.from(context);
        this.friends = friends;
    }

    @Override
    public void onBindViewHolder(FriendAdapter.FriendViewHolder holder, int position) {
        // Set on every bind, checked or not, because recycled holders keep the state of the row
        // they showed before.
        holder.selectButton.setChecked(position == selectedPosition);
        ListItem item = friends.get(position);
        holder.nameView.setText(item.name);
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = inflater.inflate(R.layout.friend_row, parent, false);
        return new FriendViewHolder(view);
    }

    @Override
    public int getItemCount(){
        return friends.size();
    }

    public class FriendViewHolder extends RecyclerView.ViewHolder {
        // the adapter owning this holder, read by the row listeners
        final FriendAdapter adapter = FriendAdapter.this;
        public TextView nameView;
        public RadioButton selectButton;

        public FriendViewHolder(View view){
            super(view);
            this.nameView = view.findViewById(R.id.friendName);
            this.selectButton = view.findViewById(R.id.friendSelect);
            FriendClickListener thisListener = new FriendClickListener(this);
            FriendLongClickListener longClickListener = new FriendLongClickListener(this);
            selectButton.setOnLongClickListener(longClickListener);
            selectButton.setOnClickListener(thisListener);
            view.setOnClickListener(thisListener);
            view.setOnLongClickListener(longClickListener);
        }

    }
}
