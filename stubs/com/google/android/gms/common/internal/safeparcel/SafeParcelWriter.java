// Stand-in for GMS's SafeParcelWriter (R8 left it in the app's package): writes fields as (header, data) records.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;

public final class SafeParcelWriter {

    /**
     * Writes the object header for {@code magic} (20293) with a size to fill in later, and returns
     * the position where the object's data starts.
     */
    public static int beginObject(Parcel parcel, int magic) {
        return beginVariable(parcel, magic);
    }

    /** Back-fills the size of the object begun at {@code start}. */
    public static void endObject(Parcel parcel, int start) {
        endVariable(parcel, start);
    }

    /** A field header: id in the low 16 bits, size in the high ones, or 0xFFFF then the size. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Writes the binder as field {@code id}; a null binder is written as a null binder. */
    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        int start = beginVariable(parcel, id);
        parcel.writeStrongBinder(binder);
        endVariable(parcel, start);
    }

    private static int beginVariable(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void endVariable(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
