// Stand-in for the messaging SDK's InstanceFactory (context).
package transport;

public class InstanceFactory {
    public InstanceFactory() {}
    public Object instance;
    public InstanceFactory(Object instance) { this.instance = instance; }
}
