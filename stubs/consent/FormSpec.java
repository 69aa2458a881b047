// Stand-in for Google UMP's description of a consent form that can be shown.
package consent;

public class FormSpec {
}
