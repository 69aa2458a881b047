// Stand-in for a Play services client manager; only the type is used.
package gapi;

public class ClientManager {
}
