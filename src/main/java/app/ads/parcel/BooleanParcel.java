package app.ads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.database.dao.ParcelWriter;
import app.parcel.ParcelableBase;
import app.parcel.creators.ParcelableCreator;

public final class BooleanParcel extends ParcelableBase {
    public static final Parcelable.Creator<BooleanParcel> CREATOR = new ParcelableCreator(2);

    public final boolean checked;

    public BooleanParcel(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must reach endObject after every field is written.
        int pos = ParcelWriter.beginObject(dest, 20293);
        // The field 1 header precedes the boolean, which is written as int 1 or 0.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(checked ? 1 : 0);
        ParcelWriter.endObject(dest, pos);
    }
}
