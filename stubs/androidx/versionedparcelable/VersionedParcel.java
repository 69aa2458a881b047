// Stand-in for AndroidX VersionedParcelable's VersionedParcel (R8 left it in the app's package): the keyed-field base.
package androidx.versionedparcelable;

import androidx.collection.ArrayMap;

public abstract class VersionedParcel {

    protected final ArrayMap mReadCache;
    protected final ArrayMap mWriteCache;
    protected final ArrayMap mParcelizerCache;

    public VersionedParcel(ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        this.mReadCache = readCache;
        this.mWriteCache = writeCache;
        this.mParcelizerCache = parcelizerCache;
    }

    /** Moves to the field with this key; false when it is not there. */
    public abstract boolean readField(int key);

    /** Starts writing the field with this key. */
    public abstract void setOutputField(int key);

    /** A parcel for a nested object, sharing this one's maps. */
    public abstract VersionedParcel createSubParcel();
}
