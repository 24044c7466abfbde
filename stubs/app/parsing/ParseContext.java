// Stand-in for the JSON parser's context.
package app.parsing;

public class ParseContext {
}
