// Stand-in for the consent SDK's form-dismissed relay.
package E1;

public class i_2 {
    public void a(A4.b_2 error) { }
}
