/*
 * Holds a flag and two binders and writes them as a safe-parcel object with fields 1 to 3. The
 * constructor turns the first binder into a listener, and writeToParcel turns that listener back
 * into a binder, so field 2 carries the same remote object that was passed in.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.ag;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.ads.client.AppEventListener;
import app.ads.client.AppEventProxy;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel.creators.ParcelableCreator;

public final class AppEventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new ParcelableCreator(3);

    public final boolean checked;
    public final AppEventListener listener;
    public final IBinder listenerBinder;

    public AppEventParcel(boolean checked, IBinder binder, IBinder listenerBinder) {
        this.checked = checked;
        AppEventListener iface = null;
        if (binder != null) {
            // Reads ag.o; the value itself is not used.
            int version = ag.o;
            // queryLocalInterface returns the implementation directly only when the binder's
            // object lives in this process under that descriptor; otherwise a proxy wraps the
            // binder so calls go across it.
            IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            iface = iinterface instanceof AppEventListener
                    ? (AppEventListener) iinterface
                    : new AppEventProxy(binder);
        }
        this.listener = iface;
        this.listenerBinder = listenerBinder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = SafeParcelWriter.beginObject(dest, 20293);
        SafeParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(checked ? 1 : 0);
        IInterface listener = this.listener;
        // A null listener, which comes from a null binder in the constructor, is written as a null
        // binder.
        SafeParcelWriter.writeBinder(dest, 2, listener == null ? null : listener.asBinder());
        SafeParcelWriter.writeBinder(dest, 3, listenerBinder);
        SafeParcelWriter.endObject(dest, pos);
    }
}
