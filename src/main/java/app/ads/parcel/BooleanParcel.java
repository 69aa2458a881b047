/*
 * Wraps one boolean as a safe-parcel object whose single field 1 holds it as an int.
 */
package app.ads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.creators.ParcelableCreator;

public final class BooleanParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanParcel> CREATOR = new ParcelableCreator(2);

    public final boolean checked;

    public BooleanParcel(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = SafeParcelWriter.beginObject(dest, 20293);
        // The header for field 1 declares a 4-byte payload to match the writeInt below; endObject
        // then fills in the object's total length at pos.
        SafeParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(checked ? 1 : 0);
        SafeParcelWriter.endObject(dest, pos);
    }
}
