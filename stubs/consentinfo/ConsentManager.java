// Stand-in for Google UMP's ConsentInformation; only the type is used.
package consentinfo;

public class ConsentManager {
}
