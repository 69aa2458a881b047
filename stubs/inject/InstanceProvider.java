// Stand-in for javax.inject.Provider: makes one instance on each call.
package inject;

public interface InstanceProvider {
    Object createInstance();
}
