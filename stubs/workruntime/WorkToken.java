// Stand-in for WorkManager's StartStopToken.
package workruntime;

public class WorkToken {
}
