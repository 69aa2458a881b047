// Stand-in for Play services' GoogleApiAvailabilityLight.
package availability;

public class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();
}
