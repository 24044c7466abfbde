// Stand-in for the in-app review service client. There is no app store here to bind to.
package review;

import android.content.Context;

public final class ReviewServiceClient {
    public ReviewServiceClient(Context context) {
    }
}
