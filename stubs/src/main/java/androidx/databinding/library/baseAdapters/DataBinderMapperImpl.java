// Stand-in for the data binding base-adapters library's generated mapper; it maps nothing.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends b.k.a_2 {

    public DataBinderMapperImpl() {
    }
}
