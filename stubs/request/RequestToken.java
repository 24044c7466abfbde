// Stand-in for the consent SDK's request parameters / a release token.
package request;

public class RequestToken {
    public void signal() { }
}
