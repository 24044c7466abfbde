// Stand-in for the ad SDK's banner ad listener (AdListener): h loaded, b failed to load, and the
// other events (a, C, i). Every method does nothing unless a subclass overrides it.
package W2;

public abstract class a_2 {
    public void a() {
    }

    public void b(k_2 error) {
    }

    public void C() {
    }

    public void h() {
    }

    public void i() {
    }
}
