package app.util;

import com.google.android.gms.internal.play_billing.q1_2;

public final class ProgressResult extends q1_2 {
    public final int code;

    public ProgressResult(int code) {
        this.code = code;
    }

    public final String toString() {
        switch (this.code) {
            case 0 : return "IN_PROGRESS";
            // Every code other than 0, not only 1, reports SUCCESS.
            default : return "SUCCESS";
        }
    }
}
