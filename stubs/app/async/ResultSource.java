// Stand-in for the crash SDK's TaskCompletionSource.
package app.async;

public class ResultSource {
    /**
     * Sets nothing here.
     */
    public void setResult(Object result) { }
}
