// Stand-in for the UI toolkit's modifier node marker.
package nodes;

public interface Node {
}
