/*
 * Lists places as rows showing each MapMarker's options.c_4 text. Unlike the other adapters, the
 * view holder is its own click and long-click listener, attached only to the row view. It reports
 * the position to the adapter's optional RowActionListener without changing any state or
 * rebinding.
 */
package e.a.a.a.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import e.a.a.a.marker.MapMarker;

import eu.velrevan.mobilenext.whereareyou.free.R;

import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.PlaceViewHolder> {

    public List<MapMarker> places;
    public RowActionListener listener;
    public LayoutInflater inflater;

    public PlaceAdapter(Context context, List<MapMarker> places) {
        this.inflater = LayoutInflater.from(context);
        this.places = places;
    }

    @Override
    public void onBindViewHolder(PlaceAdapter.PlaceViewHolder holder, int position) {
        MapMarker item = places.get(position);
        // The text comes from options.c_4, the same value MarkerNameComparator sorts on, not from
        // the title field.
        holder.titleView.setText(item.options.c_4);
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = inflater.inflate(R.layout.place_row, parent, false);
        return new PlaceViewHolder(view);
    }

    @Override
    public int getItemCount(){
        return places.size();
    }

    public class PlaceViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        public TextView titleView;

        public PlaceViewHolder(View view){
            super(view);
            this.titleView = view.findViewById(R.id.placeTitle);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION, -1, while the holder is
                // being removed, and that value is passed on as it is.
                listener.onItemClick(view, this.getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if(listener != null) {
                listener.onItemLongClick(view, this.getAdapterPosition());
            }
            // False leaves the long press unconsumed, so the platform may also deliver a click
            // when the finger lifts.
            return false;
        }


    }
}
