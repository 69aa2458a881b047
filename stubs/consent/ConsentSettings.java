// Stand-in for Google UMP's request settings; only the type is used.
package consent;

public class ConsentSettings {
}
