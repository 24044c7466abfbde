// Stand-in for the object a JSON parser plug-in yields.
package app.json;

public class ParsedObject {
}
