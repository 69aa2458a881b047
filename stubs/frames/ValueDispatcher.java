// Stand-in for AndroidX ProfileInstaller's result runnable: hands a result code and value to its
// target (InstallResultCallback.reportResultCode).
package frames;

public class ValueDispatcher {
    public interface Target {
        void deliver(int code, Object value);
    }

    public Target target;
}
