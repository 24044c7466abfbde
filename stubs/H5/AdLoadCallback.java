// Stand-in for the review flow's failure listener (logs why the review flow failed).
package H5;

public class AdLoadCallback implements taskapi.OnFailureListener {
    public AdLoadCallback() {}
    public int kind;
    public Object owner;
    public AdLoadCallback(int kind, Object owner) { this.kind = kind; this.owner = owner; }
    public void onFailure(Exception e) { android.util.Log.w("ReviewFlow", "In-app review flow failed", e); }
}
