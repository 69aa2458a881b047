// Stand-in for javax.inject.Provider as the app's code names it.
package provider;

public interface ValueProvider {
    Object getValue();
}
