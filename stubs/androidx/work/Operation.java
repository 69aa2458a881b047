// Stand-in for AndroidX WorkManager's Operation: only its State, the state an operation reports, is used.
package androidx.work;

public interface Operation {
    abstract class State {
    }
}
