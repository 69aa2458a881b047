// Stand-in for a Mobile Ads command handler: handles one command string.
package adutil;

public interface CommandHandler {
    CommandResult handleCommand(String command);
}
