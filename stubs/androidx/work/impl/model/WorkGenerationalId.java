// Stand-in for WorkManager's WorkGenerationalId.
package androidx.work.impl.model;

public class WorkGenerationalId {
}
