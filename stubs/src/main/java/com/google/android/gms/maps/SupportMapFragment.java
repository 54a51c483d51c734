// Stand-in for Maps' SupportMapFragment (real name, shrunk members), a framework
// android.app.Fragment. Its view is a blank placeholder; the GoogleMap (c.d.b.c.j.b_2) only keeps
// state. V = the fragment's delegate holder: V.a (a_2) is null until the view is created, V.h holds
// the callbacks waiting for the map. a_2.b.k4(callback) = getMapAsync; the map is delivered by a
// post to the main looper, never inside the call.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    public final b_2 V = new b_2();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (c.d.b.c.j.a_2.a == null) {
            c.d.b.c.j.a_2.a = new c.d.b.c.j.f.a_2();
        }
        if (c.d.b.c.j.a_2.b == null) {
            c.d.b.c.j.a_2.b = new c.d.b.c.h.k.d_2();
        }
        a_2 delegate = new a_2(new MapFragmentDelegate(new c.d.b.c.j.b_2(new c.d.b.c.j.b_2.Delegate())));

        FrameLayout placeholder = new FrameLayout(inflater.getContext());
        placeholder.setBackgroundColor(Color.rgb(0xDD, 0xE6, 0xD5));
        TextView label = new TextView(inflater.getContext());
        label.setText("Map");
        label.setTextColor(Color.GRAY);
        placeholder.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        List<c.d.b.c.j.d_2> waiting;
        synchronized (V) {
            V.a = delegate;
            waiting = new ArrayList<>(V.h);
            V.h.clear();
        }
        for (c.d.b.c.j.d_2 callback : waiting) {
            try {
                delegate.b.k4(new c.d.b.c.j.i_2(callback));
            } catch (RemoteException e) {
                throw new c.d.b.c.j.g.g_2(e);
            }
        }
        return placeholder;
    }

    /** The fragment's delegate holder: a = lifecycle delegate (null until created), h = waiting callbacks. */
    public static final class b_2 {
        public c.d.b.c.f.c_2 a;
        public final List<c.d.b.c.j.d_2> h = new ArrayList<>();
    }

    /** The lifecycle delegate; b = the map fragment delegate. */
    public static final class a_2 implements c.d.b.c.f.c_2 {
        public final MapFragmentDelegate b;

        public a_2(MapFragmentDelegate delegate) {
            this.b = delegate;
        }
    }

    /** The map fragment delegate (IMapFragmentDelegate); map = the fragment's GoogleMap. */
    public static final class MapFragmentDelegate {
        public final c.d.b.c.j.b_2 map;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public MapFragmentDelegate(c.d.b.c.j.b_2 map) {
            this.map = map;
        }

        /** getMapAsync: the callback gets the map on the main looper's next turn. */
        public void k4(c.d.b.c.j.i_2 callback) throws RemoteException {
            mainHandler.post(() -> callback.b(map));
        }
    }
}
