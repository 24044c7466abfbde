// Stand-in for Lottie's network cache provider holder (context a).
package C3;

public class b_2 {
    public android.content.Context a;
}
