// Stand-in for GMS SafeParcelable creators, merged by R8 into one Parcelable.Creator picked by kind.
package app.parcel.creators;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.parcel.AppEventParcel;
import app.ads.parcel.BooleanParcel;

/** Kind 2 reads a BooleanParcel, kind 3 an AppEventParcel; fields they do not know are skipped. */
public final class ParcelableCreator implements Parcelable.Creator {

    private static final int OBJECT_MAGIC = 20293;

    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_MAGIC) {
            // Every parse error in this stub throws IllegalArgumentException, whereas Play
            // services' SafeParcelReader throws its own ParseException, a RuntimeException
            // subclass, so a catch written for ParseException does not see these.
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        boolean checked = false;
        IBinder binder = null;
        IBinder listenerBinder = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int id = fieldHeader & 0xFFFF;
            if (id == 1) {
                checked = readBoolean(parcel, fieldHeader);
            } else if (id == 2 && kind == 3) {
                binder = readBinder(parcel, fieldHeader);
            } else if (id == 3 && kind == 3) {
                listenerBinder = readBinder(parcel, fieldHeader);
            } else {
                parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, fieldHeader));
            }
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        switch (kind) {
            case 2:
                return new BooleanParcel(checked);
            case 3:
                return new AppEventParcel(checked, binder, listenerBinder);
            default:
                throw new IllegalStateException("No parcel of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new BooleanParcel[size];
            case 3:
                return new AppEventParcel[size];
            default:
                throw new IllegalStateException("No parcel of kind " + kind);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    private static boolean readBoolean(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size != 4) {
            throw new IllegalArgumentException("Expected size 4 got " + size);
        }
        return parcel.readInt() != 0;
    }

    private static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(position + size);
        return binder;
    }
}
