// Stand-in for the Mobile Ads SDK's timing holder: keeps the recorded timings in memory.
package timing;

import java.util.ArrayList;
import java.util.List;

public class TimingOwner {
    public final Timer timer = new Timer();

    public static class Timer {
        /** Each entry: {eventType, duration, name (may be null)}. */
        public final List<Object[]> records = new ArrayList<>();

        public synchronized void recordNamedTiming(int eventType, long duration, Object extra1, Object extra2, String name) {
            records.add(new Object[]{eventType, duration, name});
        }

        public synchronized void recordTiming(int eventType, long duration) {
            records.add(new Object[]{eventType, duration, null});
        }
    }
}
