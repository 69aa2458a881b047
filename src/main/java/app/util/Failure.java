/*
 * A failed Operation.State that carries its Throwable; toString gives "FAILURE (" plus the
 * throwable's message and ")", and a null message prints as "null".
 */
package app.util;

import androidx.work.Operation;

public final class Failure extends Operation.State {
    public final Throwable throwable;

    public Failure(Throwable throwable) {
        this.throwable = throwable;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FAILURE (");
        builder.append(this.throwable.getMessage());
        builder.append(')');
        return builder.toString();
    }
}
