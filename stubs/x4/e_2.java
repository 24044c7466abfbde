// Stand-in for the in-app review service client. There is no app store here to bind to.
package x4;

import android.content.Context;

public final class e_2 {
    public e_2(Context context) {
    }
}
