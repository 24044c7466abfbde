/*
 * Abstract Node implementation with no members, meant to be subclassed.
 */
package input;

public abstract class TextInputDelegate implements nodes.Node {
}
