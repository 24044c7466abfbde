// Stand-in for the core library's ContentInfoCompat.Compat (getClip, getFlags, getWrapped, getSource).
package corecompat;

public interface ContentInfoCompatImpl {
    android.content.ClipData getClip();
    int getFlags();
    android.view.ContentInfo getWrapped();
    int getSource();
}
