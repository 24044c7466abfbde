// Stand-in for the core library's Insets (left, top, right, bottom).
package corecompat;

public class Insets {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
