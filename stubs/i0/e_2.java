// Stand-in for the core library's ContentInfoCompat.Compat (clip b, flags l, wrapped n, source o).
package i0;

public interface e_2 {
    android.content.ClipData b();
    int l();
    android.view.ContentInfo n();
    int o();
}
