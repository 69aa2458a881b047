// Stand-in for Google UMP's loadAndShowConsentFormIfRequired task: who asks, on which activity,
// and who is told.
package consentflow;

public class ConsentTask {
    public Object manager;
    public Object activity;
    public Object listener;
}
