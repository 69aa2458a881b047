// Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback as the app's code names it.
package profile;

public interface InstallResultCallback {
    void reportResultCode(int resultCode, Object diagnostics);

    void logDiagnosticCompressed();
}
