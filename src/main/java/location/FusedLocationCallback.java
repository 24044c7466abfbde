/*
 * Binder interface carrying two events: a status result and the end of a session.
 */
package location;

import android.os.IInterface;

public interface FusedLocationCallback extends IInterface {
    void onStatusResult(ParcelableStatus parcelableStatus);

    void onSessionEnded();
}
