// Stand-in for the messaging SDK's schema/config provider.
package P2;

public class d_2 {
    public d_2() {}
    public Object source;
    public d_2(Object source) { this.source = source; }
}
