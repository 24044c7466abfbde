// Stand-in for the consent library's provider interface: a_4() gives the provided object.
package K3;

public interface W_2 {
    Object a_4();
}
