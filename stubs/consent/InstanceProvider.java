// Stand-in for the consent library's provider interface: get() gives the provided object.
package consent;

public interface InstanceProvider {
    Object get();
}
