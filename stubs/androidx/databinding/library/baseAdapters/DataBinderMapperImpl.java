// Stand-in for the data-binding adapters' mapper (no bindings of its own).
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
