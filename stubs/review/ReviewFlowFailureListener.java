// Stand-in for the review flow's failure listener (logs why the review flow failed).
package review;

public class ReviewFlowFailureListener implements taskapi.OnFailureListener {
    public ReviewFlowFailureListener() {}
    public int kind;
    public Object owner;
    public ReviewFlowFailureListener(int kind, Object owner) { this.kind = kind; this.owner = owner; }
    public void onFailure(Exception e) { android.util.Log.w("ReviewFlow", "In-app review flow failed", e); }
}
