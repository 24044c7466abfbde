// Stand-in for a formatter of an index into a string.
package formatting;

public interface IndexFormatter {
    String format(int id);
}
