// Stand-in for Google UMP's form requester: knows its DI component.
package consent;

public class FormRequester {
    public final ConsentComponent component;

    public FormRequester(ConsentComponent component) {
        this.component = component;
    }
}
