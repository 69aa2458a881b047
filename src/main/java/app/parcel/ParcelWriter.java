/*
 * Writes and reads VersionedParcel fields in an Android Parcel. Each field is framed by an int
 * size, which covers the whole field including its header, and then an int key. Writing opens a
 * field with a placeholder size and patches it when the next field opens. Reading walks the
 * headers from position, jumping by each size, until the wanted key appears or the range ends.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

public final class ParcelWriter extends VersionedParcel {
  public final Parcel parcel;

  public final SparseIntArray offsets = new SparseIntArray();
  public int currentKey = -1;
  public int readKey = -1;

  public final int startPosition;
  public final int endPosition;
  public final String indent;

  public int position;

  public ParcelWriter(Parcel parcel) {
    this(
        parcel,
        parcel.dataPosition(),
        parcel.dataSize(),
        "",
        new ArrayMap(0),
        new ArrayMap(0),
        new ArrayMap(0));
  }

  public ParcelWriter(
      Parcel parcel,
      int startPosition,
      int endPosition,
      String indent,
      ArrayMap readCache,
      ArrayMap writeCache,
      ArrayMap parcelizerCache) {
    super(readCache, writeCache, parcelizerCache);
    this.parcel = parcel;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    position = startPosition;
    this.indent = indent;
  }

  @Override
  public final boolean readField(int key) {
    while (position < endPosition) {
      if (readKey == key) {
        return true;
      } else {
        String readKeyString = String.valueOf(readKey);
        String keyString = String.valueOf(key);
        // Keys are compared as decimal text, so with readKey 5 and key 3 the scan stops because
        // "5" sorts after "3". The starting -1 sorts before any non-negative key, so a first call
        // on a non-empty range reads a header.
        int cmp = readKeyString.compareTo(keyString);
        if (cmp > 0) {
          return false;
        }
        parcel.setDataPosition(position);
        int size = parcel.readInt();
        readKey = parcel.readInt();
        position += size;
      }
    }
    return readKey == key;
  }

  @Override
  public final void setOutputField(int key) {
    if (currentKey >= 0) {
      int currentStartPosition = offsets.get(currentKey);
      int currentEndPosition = parcel.dataPosition();
      parcel.setDataPosition(currentStartPosition);
      // Back-fills the previous field's size: if that field opened at 100 and the data now ends at
      // 140, the value 40 is written at 100 and writing then resumes at 140.
      parcel.writeInt(currentEndPosition - currentStartPosition);
      parcel.setDataPosition(currentEndPosition);
    }
    currentKey = key;
    offsets.put(key, parcel.dataPosition());
    // This 0 is a placeholder until the next setOutputField back-fills it.
    parcel.writeInt(0);
    parcel.writeInt(key);
  }

  @Override
  public final ParcelWriter createSubParcel() {
    int childStart = parcel.dataPosition();
    int childEnd = endPosition;
    // A child created after the parent has advanced ends at the parent's current position;
    // otherwise it keeps the parent's end.
    if (this.position != startPosition) {
      childEnd = this.position;
    }

    return new ParcelWriter(
        parcel, childStart, childEnd, indent + "  ", mReadCache, mWriteCache, mParcelizerCache);
  }
}
