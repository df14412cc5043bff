package taldevik.uior.semplice.it;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of UiorApp: owns the singleton component (built by Dagger from
 * UiorApp_HiltComponents.SingletonC) and injects the application in onCreate.
 */
public abstract class Hilt_UiorApp extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    /**
     * The supplier builds the singleton component when it is first requested, with this
     * application as its context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerUiorApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_UiorApp.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes before super.onCreate. Fields are therefore set before
        // Application.onCreate and before any code UiorApp runs after its own super call.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        // Guards against injecting twice if hiltInternalInject is called again.
        if (!injected) {
            injected = true;
            // This is a known unsafe cast, but is safe in the only correct use case:
            // UiorApp extends Hilt_UiorApp
            ((UiorApp_GeneratedInjector) generatedComponent()).injectUiorApp(UnsafeCasts.<UiorApp>unsafeCast(this));
        }
    }
}
