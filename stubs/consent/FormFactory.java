// Stand-in for Google UMP's consent-form factory: the form fetched earlier (none here, as nothing
// is fetched) and the provider of the requester.
package consent;

import holder.InstanceHolder;

public class FormFactory {
    public final CachedProvider cachedForm;
    public final CachedProvider requesterProvider;

    public FormFactory(ConsentComponent component) {
        this.cachedForm = CachedProvider.of(new InstanceHolder(null));
        this.requesterProvider = CachedProvider.of(new InstanceHolder(new FormRequester(component)));
    }
}
