// Stand-in for the result of a Mobile Ads command handler.
package adutil;

public final class CommandResult {
    public static final CommandResult SUCCESS = new CommandResult();

    private CommandResult() {
    }
}
