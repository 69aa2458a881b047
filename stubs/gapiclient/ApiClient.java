// Stand-in for a Play services API client: it can be told to disconnect.
package gapiclient;

public class ApiClient {
    public void disconnect(String reason) {
    }
}
