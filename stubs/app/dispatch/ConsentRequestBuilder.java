// Stand-in for the consent SDK's request builder (zzam).
package app.dispatch;

public class ConsentRequestBuilder {
    public Object prepareRequest(android.app.Activity activity, request.RequestToken token) { return null; }
}
