/*
 * Abstract base that combines ViewFinder behaviour with the Node interface and declares nothing of
 * its own.
 */
package input;

public abstract class TextInputBase extends views.ViewFinder implements nodes.Node {
}
