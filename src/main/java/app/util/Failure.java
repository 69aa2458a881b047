package app.util;

import com.google.android.gms.internal.play_billing.q1_2;

public final class Failure extends q1_2 {
    public final Throwable throwable;

    public Failure(Throwable throwable) {
        this.throwable = throwable;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FAILURE (");
        // The throwable must be non-null. A null message prints as "FAILURE (null)".
        builder.append(this.throwable.getMessage());
        builder.append(')');
        return builder.toString();
    }
}
