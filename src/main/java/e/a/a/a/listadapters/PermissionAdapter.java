/*
 * Lists permissions as rows with a title, a description and a checkbox mirroring each
 * PermissionInfo's granted flag. Views are inflated from the parent's context on each
 * onCreateViewHolder. Every holder attaches one PermissionClickListener and one
 * PermissionLongClickListener to both the row and the checkbox, and these report the row position
 * to the adapter's optional RowActionListener.
 */
package e.a.a.a.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionInfo;

import eu.velrevan.mobilenext.whereareyou.free.R;

import java.util.List;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.PermissionViewHolder> {

    public List<PermissionInfo> permissions;
    public RowActionListener listener;

    public PermissionAdapter(List<PermissionInfo> permissions) {
        this.permissions = permissions;
    }

    @Override
    public void onBindViewHolder(PermissionAdapter.PermissionViewHolder holder, int position) {
        // The list is read at bind time, so changes to permissions show only after the adapter is
        // notified.
        final PermissionInfo info = permissions.get(position);
        holder.nameView.setText(info.title);
        holder.descriptionView.setText(info.description);
        // Because the box is set from info.granted on each bind, a tap that toggles it is undone
        // by the rebind PermissionClickListener triggers, unless the listener has changed granted
        // first.
        holder.enabledBox.setChecked(info.granted);
    }

    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.permission_layout, parent, false);
        return new PermissionViewHolder(view);
    }

    @Override
    public int getItemCount(){
        return permissions.size();
    }

    public class PermissionViewHolder extends RecyclerView.ViewHolder {
        // the adapter owning this holder, read by the row listeners
        final PermissionAdapter adapter = PermissionAdapter.this;
        public TextView nameView;
        public TextView descriptionView;
        public CheckBox enabledBox;

        public PermissionViewHolder(View view){
            super(view);
            this.nameView = view.findViewById(R.id.permission_name);
            this.descriptionView = view.findViewById(R.id.permission_description);
            this.enabledBox = view.findViewById(R.id.is_permission_enabled);
            PermissionClickListener listener = new PermissionClickListener(this);
            PermissionLongClickListener longListener = new PermissionLongClickListener(this);
            // The checkbox takes its own taps, so it needs the same listeners as the row.
            enabledBox.setOnClickListener(listener);
            enabledBox.setOnLongClickListener(longListener);
            view.setOnClickListener(listener);
            view.setOnLongClickListener(longListener);
        }

    }
}
