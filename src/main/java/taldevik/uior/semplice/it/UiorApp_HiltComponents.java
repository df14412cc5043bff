/*
 * Declares the Dagger component tree as nested abstract classes, plus builder modules that link
 * each parent to its children. SingletonC is the root. ActivityRetainedC and ServiceC sit under
 * it, ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. A binding carrying a component's scope is shared by
 * everything resolved through one instance of that component.
 */
package taldevik.uior.semplice.it;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import taldevik.uior.semplice.it.core.common.network.di.CoroutineScopesModule;
import taldevik.uior.semplice.it.core.common.network.di.DispatchersModule;
import taldevik.uior.semplice.it.core.common.sharedpreference.di.SharedPreferencesModule;
import taldevik.uior.semplice.it.core.database.DaosModule;
import taldevik.uior.semplice.it.core.database.DatabaseModule;
import taldevik.uior.semplice.it.core.network.di.NetworkModule;
import taldevik.uior.semplice.it.data.map.di.RepositoryModule;
import taldevik.uior.semplice.it.presentation.gallery.GalleryFragment_GeneratedInjector;
import taldevik.uior.semplice.it.presentation.map.MapFragment_GeneratedInjector;
import taldevik.uior.semplice.it.presentation.map.MapViewModel_HiltModules;
import taldevik.uior.semplice.it.presentation.onboarding.OnboardingFragment_GeneratedInjector;
import taldevik.uior.semplice.it.presentation.trails.details.TrailDetailViewModel_HiltModules;
import taldevik.uior.semplice.it.presentation.trails.details.TrailsDetailFragment_GeneratedInjector;
import taldevik.uior.semplice.it.presentation.trails.details.pages.informations.DetailInformationsFragment_GeneratedInjector;
import taldevik.uior.semplice.it.presentation.trails.preview.TrailsPreviewFragment_GeneratedInjector;
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.TrailsListFragment_GeneratedInjector;
import taldevik.uior.semplice.it.presentation.trails.preview.pages.list.TrailsListViewModel_HiltModules;
import taldevik.uior.semplice.it.presentation.trails.preview.pages.map.TrailsMapViewModel_HiltModules;

public final class UiorApp_HiltComponents {

    /**
     * Private, so the outer class only groups the nested types and is never instantiated.
     */
    private UiorApp_HiltComponents() {
    }

    /**
     * The root component's module list fixes every singleton-level binding. Three modules share
     * the simple name RepositoryModule, so two are written fully qualified. Dropping a module
     * leaves the bindings that need it unresolved, and Dagger reports that when it builds the
     * graph. Implementing UiorApp_GeneratedInjector exposes injectUiorApp.
     */
    @Component(modules = {ApplicationContextModule.class, CoroutineScopesModule.class, DaosModule.class, DatabaseModule.class, DispatchersModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, NetworkModule.class, RepositoryModule.class, taldevik.uior.semplice.it.data.poicategories.di.RepositoryModule.class, taldevik.uior.semplice.it.data.trails.di.RepositoryModule.class, SharedPreferencesModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class})
    @Singleton
    public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, UiorApp_GeneratedInjector {
    }

    /**
     * Installs the KeyModule of four view models, whose BindsModule counterparts sit in
     * ViewModelC. Its two builder modules make ActivityC and ViewModelC its children, so both see
     * its bindings and the root's.
     */
    @Subcomponent(modules = {HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class, MapViewModel_HiltModules.KeyModule.class, TrailDetailViewModel_HiltModules.KeyModule.class, TrailsListViewModel_HiltModules.KeyModule.class, TrailsMapViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {

        // Reached as ActivityRetainedComponentBuilder through ActivityRetainedCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Per-activity component. Implementing MainActivity_GeneratedInjector gives it
     * injectMainActivity, and its builder modules add FragmentC and ViewC as children.
     */
    @Subcomponent(modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class})
    @ActivityScoped
    public abstract static class ActivityC implements DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, MainActivity_GeneratedInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {

        // Exposed as ActivityComponentBuilder by ActivityCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Installs the BindsModule of the same four view models whose KeyModule sits in its parent:
     * MapViewModel, TrailDetailViewModel, TrailsListViewModel and TrailsMapViewModel.
     */
    @Subcomponent(modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class, MapViewModel_HiltModules.BindsModule.class, TrailDetailViewModel_HiltModules.BindsModule.class, TrailsListViewModel_HiltModules.BindsModule.class, TrailsMapViewModel_HiltModules.BindsModule.class})
    @ViewModelScoped
    public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {

        // Reached as ViewModelComponentBuilder through ViewModelCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Has no modules of its own, so it resolves only bindings inherited from ActivityC and above.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Implements seven fragment injector interfaces, one for each injectable fragment, so a
     * fragment left off this list has no injection method here. Its only module makes
     * ViewWithFragmentC its child.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
    @FragmentScoped
    public abstract static class FragmentC implements GalleryFragment_GeneratedInjector, MapFragment_GeneratedInjector, OnboardingFragment_GeneratedInjector, TrailsDetailFragment_GeneratedInjector, DetailInformationsFragment_GeneratedInjector, TrailsPreviewFragment_GeneratedInjector, TrailsListFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Scoped like ViewC but placed under FragmentC, so it can also see fragment-scoped bindings;
     * with no modules, all its bindings are inherited.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @dagger.Module(subcomponents = {ActivityRetainedC.class})
    interface ActivityRetainedCBuilderModule {
        // Has no body, because Dagger treats a @Binds method as an alias: a request for
        // ActivityRetainedComponentBuilder is served by ActivityRetainedC.Builder.
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, making ActivityC its child.
     */
    @dagger.Module(subcomponents = {ActivityC.class})
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC, not nested
     * under it.
     */
    @dagger.Module(subcomponents = {ViewModelC.class})
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityC, making ViewC an activity-level child.
     */
    @dagger.Module(subcomponents = {ViewC.class})
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityC, making FragmentC its child.
     */
    @dagger.Module(subcomponents = {FragmentC.class})
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in SingletonC, so ServiceC hangs directly off the root and sees none of the
     * activity-side bindings.
     */
    @dagger.Module(subcomponents = {ServiceC.class})
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Installed in FragmentC, the only place ViewWithFragmentC is declared.
     */
    @dagger.Module(subcomponents = {ViewWithFragmentC.class})
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Has no modules, so it resolves only the root's bindings.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {

        /**
         * Reached as ServiceComponentBuilder through ServiceCBuilderModule.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }
}
