// Stand-in for the ad SDK's load error (LoadAdError): a code, b message, c domain.
package W2;

public class k_2 {
    public final int a;
    public final String b;
    public final String c;

    public k_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
