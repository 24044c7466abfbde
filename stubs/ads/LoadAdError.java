// Stand-in for the ad SDK's load error (LoadAdError): code, message, domain.
package ads;

public class LoadAdError {
    public final int code;
    public final String message;
    public final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
