// Stand-in for the datatransport Transformer that turns a billing log message into its bytes.
package billing;

public class LogTransformer {
}
