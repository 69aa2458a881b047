// Stand-in for WorkManager's WorkGenerationalId.
package workmodel;

public class WorkId {
}
