// Stand-in for Google datatransport's CreationContextFactory config; only the type is used.
package backend;

public class BackendConfig {
}
