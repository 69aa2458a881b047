/*
 * Shared constant states created once when the class loads: inProgress uses code 0 and success
 * uses code 1.
 */
package app.util;

public final class Results {
    public static final Results instance = new Results();
    public static final ProgressResult inProgress = new ProgressResult(0);
    public static final ProgressResult success = new ProgressResult(1);
}
