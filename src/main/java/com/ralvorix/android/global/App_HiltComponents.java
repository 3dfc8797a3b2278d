/*
 * Defines the injection component tree: the singleton ApplicationC is the root, with
 * ActivityRetainedC and ServiceC beneath it, ActivityC under ActivityRetainedC, and FragmentC and
 * ViewC under ActivityC. Each builder module registers one child and binds its Builder to the
 * library's builder interface, which the component managers reach through entry-point interfaces
 * the parent implements. Bindings flow downward, so the repository and view-model modules are
 * visible to every descendant of the retained component.
 */
package com.ralvorix.android.global;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.ralvorix.android.di.module.ActivityContextModule;
import com.ralvorix.android.di.module.RepositoryModule;
import com.ralvorix.android.ui.activity.AccountActivity_GeneratedInjector;
import com.ralvorix.android.ui.activity.AuthWebActivity_GeneratedInjector;
import com.ralvorix.android.ui.activity.LoginActivity_GeneratedInjector;
import com.ralvorix.android.ui.activity.MainActivity_GeneratedInjector;
import com.ralvorix.android.ui.activity.SettingActivity_GeneratedInjector;
import com.ralvorix.android.ui.activity.SplashActivity_GeneratedInjector;
import com.ralvorix.android.ui.activity.WebActivity_GeneratedInjector;
import com.ralvorix.android.view_model.AccountViewModel_HiltModule;
import com.ralvorix.android.view_model.LoginViewModel_HiltModule;
import com.ralvorix.android.view_model.MainViewModel_HiltModule;
import com.ralvorix.android.view_model.SettingViewModel_HiltModule;
import com.ralvorix.android.view_model.SplashViewModel_HiltModule;
import com.ralvorix.android.view_model.WebViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private constructor; the class only groups the nested component types.
   */
  private App_HiltComponents() {
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ApplicationC, so service components see application bindings but not activity
   * ones.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each activity component inherits the repository and
   * view-model bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on FragmentC, making views inside fragments children of the fragment component.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, so fragments get activity-level bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, so views attached directly to an activity get a child of the activity
   * component rather than of a fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Holds RepositoryModule and the view-model modules; RepositoryModule's providers carry no
   * scope, so each request at this level or below creates a new client and repository.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          LoginViewModel_HiltModule.class,
          MainViewModel_HiltModule.class,
          RepositoryModule.class,
          SettingViewModel_HiltModule.class,
          SplashViewModel_HiltModule.class,
          WebViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // The retained-component manager gets this builder through the lifecycle builder entry point
    // that ApplicationC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Implements one injector interface per activity, so injecting any of the seven activities goes
   * through this component.
   */
  @Subcomponent(
      modules = {
          ActivityContextModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AccountActivity_GeneratedInjector,
      AuthWebActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager reaches this Builder through the entry point ActivityRetainedC
    // implements.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Receives the default view-model factory bindings and can create view-with-fragment children
   * through the entry point it implements.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager reaches this Builder through the entry point ActivityC implements.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules, so only bindings inherited from its ancestors are available.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ApplicationC only, so services cannot see RepositoryModule or other retained and
   * activity bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements App_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }
}
