// Stand-in for kotlinx-serialization's KSerializer as its module validator sees it.
package serializers;

public interface TypeSerializer {
}
