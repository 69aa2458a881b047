/*
 * An Operation.State identified by an int code: toString returns "IN_PROGRESS" for 0 and "SUCCESS"
 * for any other value, negatives included.
 */
package app.util;

import androidx.work.Operation;

public final class ProgressResult extends Operation.State {
    public final int code;

    public ProgressResult(int code) {
        this.code = code;
    }

    public final String toString() {
        switch (this.code) {
            case 0 : return "IN_PROGRESS";
            default : return "SUCCESS";
        }
    }
}
