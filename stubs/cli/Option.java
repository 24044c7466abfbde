// Stand-in for the CLI library's Option: short and long name, argument count, description.
package cli;

public class Option {
    public String name;
    public String longName;
    public int argCount;
    public String description;
}
