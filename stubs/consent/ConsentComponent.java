// Stand-in for Google UMP's DI component, one per application: the providers the consent flow
// reads. Consent is not required here and no form is ever fetched.
package consent;

import android.app.Activity;
import android.app.Application;

import dagger.internal.InstanceFactory;

import java.util.Map;
import java.util.WeakHashMap;
import dagger.internal.DoubleCheck;

public class ConsentComponent {
    private static final Map<Application, ConsentComponent> components = new WeakHashMap<>();

    public final Object appHolder;
    public final Object settings;
    public final Object stateProvider;
    public final Object formFactoryProvider;
    public final Object clientProvider;
    public final Object sharedProvider;
    public final Object requestProvider;

    private ConsentComponent(Application application) {
        appHolder = new InstanceFactory(application);
        settings = new ConsentSettings();
        stateProvider = DoubleCheck.provider(new InstanceFactory(new ConsentStatus()));
        formFactoryProvider = DoubleCheck.provider(new InstanceFactory(new FormFactory(this)));
        clientProvider = DoubleCheck.provider(new InstanceFactory(application));
        sharedProvider = DoubleCheck.provider(new InstanceFactory(
                application.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", 0)));
        requestProvider = DoubleCheck.provider(new InstanceFactory(settings));
    }

    public static synchronized ConsentComponent from(Activity activity) {
        Application application = activity.getApplication();
        ConsentComponent component = components.get(application);
        if (component == null) {
            component = new ConsentComponent(application);
            components.put(application, component);
        }
        return component;
    }
}
