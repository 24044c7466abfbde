// Stand-in for the core library's AccessibilityNodeProviderCompat (bound to its owner).
package j0;

public class j_2 {
    public j_2() {}
    public Object owner;
    public j_2(Object owner) { this.owner = owner; }
}
