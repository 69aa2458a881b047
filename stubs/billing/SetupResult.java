// Stand-in for Play Billing's BillingResult: a response code (0 = OK) and a debug message.
package billing;

public class SetupResult {
    public int code;
    public String message = "";

    public SetupResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
