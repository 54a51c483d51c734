/*
 * Data binding mapper that registers the friend_row and place_row layouts under indices 1 and 2,
 * and whose a() returns a one-element list holding the androidx base adapters mapper.
 */
package eu.velrevan.mobilenext.whereareyou;

import android.util.SparseIntArray;

import b.k.a_2;

import eu.velrevan.mobilenext.whereareyou.free.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {

    // maps layout resource ids to binding indices
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.friend_row, 1);
        layoutIds.put(R.layout.place_row, 2);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<a_2> a() {
        ArrayList<a_2> result = new ArrayList<a_2>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
