// Stand-in for Google UMP's loadAndShowConsentFormIfRequired task: who asks, on which activity,
// and who is told.
package consentflow;

public class ConsentTask {
    public final Object manager;
    public final Object activity;
    public final Object listener;

    public ConsentTask(Object manager, Object activity, Object listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }
}
