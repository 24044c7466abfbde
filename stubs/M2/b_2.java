// Stand-in for the messaging SDK's InstanceFactory (context).
package M2;

public class b_2 {
    public b_2() {}
    public Object instance;
    public b_2(Object instance) { this.instance = instance; }
}
