// Stand-in for Google UMP's consent-form factory: the form fetched earlier (none here, as nothing
// is fetched) and the provider of the requester.
package consent;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

public class FormFactory {
    public final DoubleCheck cachedForm;
    public final DoubleCheck requesterProvider;

    public FormFactory(ConsentComponent component) {
        this.cachedForm = DoubleCheck.provider(new InstanceFactory(null));
        this.requesterProvider = DoubleCheck.provider(new InstanceFactory(new FormRequester(component)));
    }
}
