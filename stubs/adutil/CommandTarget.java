// Stand-in for the Mobile Ads object a command acts on; only the type is used.
package adutil;

public class CommandTarget {
}
