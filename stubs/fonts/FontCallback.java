// Stand-in for ResourcesCompat.FontCallback under its shrunk name.
package fonts;

public interface FontCallback {
    void onFontRetrieved(android.graphics.Typeface typeface);
}
