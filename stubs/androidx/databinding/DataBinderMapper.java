// Stand-in for the data-binding runtime's DataBinderMapper (not served from Maven Central).
package androidx.databinding;

public abstract class DataBinderMapper {
    public java.util.List<DataBinderMapper> collectDependencies() { return java.util.Collections.emptyList(); }
}
