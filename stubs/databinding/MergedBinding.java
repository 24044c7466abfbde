// Stand-in for the commons library's title-dialog binding (root view and the bound title view).
package databinding;

public class MergedBinding {
    public MergedBinding() {}
    public android.view.View root;
    public int kind;
    public android.view.View boundView;
    public MergedBinding(android.view.View root, int kind, android.view.View boundView) { this.root = root; this.kind = kind; this.boundView = boundView; }
}
