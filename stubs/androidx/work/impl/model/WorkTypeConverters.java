// Stand-in for AndroidX WorkManager's WorkTypeConverters, which R8 left in the app's package.
package androidx.work.impl.model;

import android.net.Uri;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import app.util.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;

/** Turns the workspec table's stored integers and blobs back into WorkManager values. */
public final class WorkTypeConverters {

    public static WorkInfo.State intToState(int value) {
        return pick(WorkInfo.State.values(), value, "State");
    }

    public static BackoffPolicy intToBackoffPolicy(int value) {
        return pick(BackoffPolicy.values(), value, "BackoffPolicy");
    }

    public static OutOfQuotaPolicy intToOutOfQuotaPolicy(int value) {
        return pick(OutOfQuotaPolicy.values(), value, "OutOfQuotaPolicy");
    }

    public static NetworkType intToNetworkType(int value) {
        return pick(NetworkType.values(), value, "NetworkType");
    }

    /** The stored integer is the constant's ordinal; any other value is refused. */
    private static <T> T pick(T[] values, int value, String name) {
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Could not convert " + value + " to " + name);
        }
        return values[value];
    }

    /** Reads an int count and that many transport ints, then a count and capability ints. */
    public static NetworkRequestCompat toNetworkRequest(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return new NetworkRequestCompat();
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            int[] transports = new int[in.readInt()];
            for (int i = 0; i < transports.length; i++) {
                transports[i] = in.readInt();
            }
            int[] capabilities = new int[in.readInt()];
            for (int i = 0; i < capabilities.length; i++) {
                capabilities[i] = in.readInt();
            }
            return new NetworkRequestCompat(transports, capabilities);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads an int count and that many (UTF uri, boolean descendants) pairs, in stored order. */
    public static LinkedHashSet<Constraints.ContentUriTrigger> byteArrayToSetOfTriggers(byte[] bytes) {
        LinkedHashSet<Constraints.ContentUriTrigger> triggers = new LinkedHashSet<>();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int i = in.readInt(); i > 0; i--) {
                Uri uri = Uri.parse(in.readUTF());
                triggers.add(new Constraints.ContentUriTrigger(uri, in.readBoolean()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return triggers;
    }
}
