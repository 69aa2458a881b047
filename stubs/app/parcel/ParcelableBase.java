// Stand-in for GMS's AbstractSafeParcelable (R8 left it in the app's package): a Parcelable with no special contents.
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
