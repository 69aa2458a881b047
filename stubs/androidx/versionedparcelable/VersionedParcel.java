// Stand-in for AndroidX VersionedParcelable's VersionedParcel (R8 left it in the app's package): the keyed-field base.
package androidx.versionedparcelable;

import androidx.collection.ArrayMap;

public abstract class VersionedParcel {

    protected final ArrayMap aliases;
    protected final ArrayMap objects;
    protected final ArrayMap types;

    public VersionedParcel(ArrayMap aliases, ArrayMap objects, ArrayMap types) {
        this.aliases = aliases;
        this.objects = objects;
        this.types = types;
    }

    /** Moves to the field with this key; false when it is not there. */
    public abstract boolean seekKey(int key);

    /** Starts writing the field with this key. */
    public abstract void writeKey(int key);

    /** A parcel for a nested object, sharing this one's maps. */
    public abstract VersionedParcel nested();
}
