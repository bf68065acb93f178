/*
 * Declares the app's whole Hilt dependency graph as a tree of Dagger components. SingletonC is the
 * root, with ServiceC and ActivityRetainedC below it; ActivityRetainedC parents ActivityC and
 * ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. A
 * parent reaches a child only through a small builder module that lists the child as a
 * subcomponent and binds its Builder to the matching Hilt builder interface. Each child sees every
 * binding of its ancestors, so a type bound at the root can be injected into any screen.
 */
package com.zalritra.heaven_tv;

import com.zalritra.heaven_tv.activity.ActorsActivity_GeneratedInjector;
import com.zalritra.heaven_tv.activity.CastMovieActivity_GeneratedInjector;
import com.zalritra.heaven_tv.activity.CountryMovieActivity_GeneratedInjector;
import com.zalritra.heaven_tv.activity.GenreMovieActivity_GeneratedInjector;
import com.zalritra.heaven_tv.activity.LoginActivity_GeneratedInjector;
import com.zalritra.heaven_tv.activity.MoreFilterActivity_GeneratedInjector;
import com.zalritra.heaven_tv.activity.MovieDetailActivity_GeneratedInjector;
import com.zalritra.heaven_tv.activity.PlayerActivity_GeneratedInjector;
import com.zalritra.heaven_tv.activity.SearchActivity_GeneratedInjector;
import com.zalritra.heaven_tv.activity.SelectPlayerActivity_GeneratedInjector;
import com.zalritra.heaven_tv.activity.SelectServerActivity_GeneratedInjector;
import com.zalritra.heaven_tv.activity.SignUpActivity_GeneratedInjector;
import com.zalritra.heaven_tv.di.AppModule;
import com.zalritra.heaven_tv.fragment.ActorsFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.FavoriteFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.GenreFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.HomeFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.LiveSportFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.LiveTvFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.RecentMoviesFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.RecentSeriesFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.SearchMovieFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.SettingsFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.UpdateEpisodeFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.UserDataFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.leanback.ActorItemFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.leanback.CastMovieItemFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.leanback.CountryItemFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.leanback.CountryMovieItemFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.leanback.FavoriteItemFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.leanback.GenreItemFragmentTestV2_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.leanback.GenreItemFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.leanback.GenreMovieItemFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.leanback.LiveSportItemFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.leanback.MovieItemFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.leanback.RecentMoviesAndSeriesItemFragment_GeneratedInjector;
import com.zalritra.heaven_tv.fragment.leanback.UpdateEpisodeItemFragment_GeneratedInjector;
import com.zalritra.heaven_tv.view_model.AdultLoginViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.CastMovieViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.ClearDataViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.CountryMovieViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.CountryViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.FavoriteViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.GenreMovieViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.GenreViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.HomeContentViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.HomeDataViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.LiveSportViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.LiveTvViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.LoginViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.LogoutViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.MovieDetailViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.MovieViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.MyAccountViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.RecentViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.ResumeViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.SearchMovieViewModel_HiltModules;
import com.zalritra.heaven_tv.view_model.SignUpViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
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

/**
 * Holder for the component classes and builder modules; Dagger works from the annotations on the
 * nested types and never needs an instance of the holder itself.
 */
public final class Heaven_HiltComponents {
  /**
   * Private so the holder cannot be created.
   */
  private Heaven_HiltComponents() {
  }

  /**
   * Leaf component for views tied to a fragment; it lists no modules, so it only sees bindings
   * inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Hilt asks for this builder as a ViewWithFragmentComponentBuilder, which
     * ViewWithFragmentCBuilderModule binds to it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {}
  }

  /**
   * Per-fragment component. Each *_GeneratedInjector it implements adds one members-injection
   * method, so Dagger fills the injected fields of that fragment type; a new injected fragment
   * needs its injector added here. FragmentEntryPoint lets Hilt's fragment code fetch the
   * view-model factory, and the ViewWithFragment builder entry point lets fragment-bound views
   * build their child component.
   */
  @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
  public static abstract class FragmentC implements ActorsFragment_GeneratedInjector,
      FavoriteFragment_GeneratedInjector, GenreFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      LiveSportFragment_GeneratedInjector, LiveTvFragment_GeneratedInjector,
      RecentMoviesFragment_GeneratedInjector, RecentSeriesFragment_GeneratedInjector,
      SearchMovieFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
      UpdateEpisodeFragment_GeneratedInjector, UserDataFragment_GeneratedInjector,
      ActorItemFragment_GeneratedInjector, CastMovieItemFragment_GeneratedInjector,
      CountryItemFragment_GeneratedInjector, CountryMovieItemFragment_GeneratedInjector,
      FavoriteItemFragment_GeneratedInjector, GenreItemFragmentTestV2_GeneratedInjector,
      GenreItemFragment_GeneratedInjector, GenreMovieItemFragment_GeneratedInjector,
      LiveSportItemFragment_GeneratedInjector, MovieItemFragment_GeneratedInjector,
      RecentMoviesAndSeriesItemFragment_GeneratedInjector, UpdateEpisodeItemFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs, so
    // each fragment component is a child of its activity's component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {}
  }

  /**
   * Component for views attached directly to an activity; like ViewWithFragmentC it has no modules
   * and relies on ActivityC's bindings.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached as a ViewComponentBuilder through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {}
  }

  /**
   * Holds the view models. Each BindsModule here pairs with the KeyModule of the same view model
   * installed in ActivityRetainedC; both lists name the same 21 view models, so adding or removing
   * one means editing both lists. ViewModelFactoriesEntryPoint exposes the bound view models to
   * Hilt's view-model factory.
   */
  @Subcomponent(modules = {AdultLoginViewModel_HiltModules.BindsModule.class,
      CastMovieViewModel_HiltModules.BindsModule.class, ClearDataViewModel_HiltModules.BindsModule.class,
      CountryMovieViewModel_HiltModules.BindsModule.class, CountryViewModel_HiltModules.BindsModule.class,
      FavoriteViewModel_HiltModules.BindsModule.class, GenreMovieViewModel_HiltModules.BindsModule.class,
      GenreViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HomeContentViewModel_HiltModules.BindsModule.class, HomeDataViewModel_HiltModules.BindsModule.class,
      LiveSportViewModel_HiltModules.BindsModule.class, LiveTvViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class, LogoutViewModel_HiltModules.BindsModule.class,
      MovieDetailViewModel_HiltModules.BindsModule.class, MovieViewModel_HiltModules.BindsModule.class,
      MyAccountViewModel_HiltModules.BindsModule.class, RecentViewModel_HiltModules.BindsModule.class,
      ResumeViewModel_HiltModules.BindsModule.class, SearchMovieViewModel_HiltModules.BindsModule.class,
      SignUpViewModel_HiltModules.BindsModule.class})
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Hilt's view-model factory obtains this builder as a ViewModelComponentBuilder, bound by
    // ViewModelCBuilderModule in ActivityRetainedC, so view models inherit that component's
    // retained bindings.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {}
  }

  /**
   * Per-activity component. Its injector interfaces give one members-injection method per activity
   * type, including both MainActivity and MainActivityOld. FragmentCBuilderModule and
   * ViewCBuilderModule make fragments and views its children, and the matching builder entry
   * points let Hilt's fragment and view managers reach those builders from an activity's
   * component. The DefaultViewModelFactories and ActivityCreator entry points serve Hilt's
   * view-model factory lookup at activity level.
   */
  @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
  public static abstract class ActivityC implements MainActivityOld_GeneratedInjector, MainActivity_GeneratedInjector,
      ActorsActivity_GeneratedInjector, CastMovieActivity_GeneratedInjector,
      CountryMovieActivity_GeneratedInjector, GenreMovieActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector, MoreFilterActivity_GeneratedInjector,
      MovieDetailActivity_GeneratedInjector, PlayerActivity_GeneratedInjector, SearchActivity_GeneratedInjector,
      SelectPlayerActivity_GeneratedInjector, SelectServerActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule inside ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {}
  }

  @Subcomponent(modules = {AdultLoginViewModel_HiltModules.KeyModule.class,
      CastMovieViewModel_HiltModules.KeyModule.class, ClearDataViewModel_HiltModules.KeyModule.class,
      CountryMovieViewModel_HiltModules.KeyModule.class, CountryViewModel_HiltModules.KeyModule.class,
      FavoriteViewModel_HiltModules.KeyModule.class, GenreMovieViewModel_HiltModules.KeyModule.class,
      GenreViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class, HomeContentViewModel_HiltModules.KeyModule.class,
      HomeDataViewModel_HiltModules.KeyModule.class, LiveSportViewModel_HiltModules.KeyModule.class,
      LiveTvViewModel_HiltModules.KeyModule.class, LoginViewModel_HiltModules.KeyModule.class,
      LogoutViewModel_HiltModules.KeyModule.class, MovieDetailViewModel_HiltModules.KeyModule.class,
      MovieViewModel_HiltModules.KeyModule.class, MyAccountViewModel_HiltModules.KeyModule.class,
      RecentViewModel_HiltModules.KeyModule.class, ResumeViewModel_HiltModules.KeyModule.class,
      SearchMovieViewModel_HiltModules.KeyModule.class, SignUpViewModel_HiltModules.KeyModule.class})
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule on the root
    // component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {}
  }

  /**
   * Component for services; it implements no service injector, so it only offers the bindings it
   * inherits from SingletonC.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached from SingletonC through its ServiceComponentBuilderEntryPoint and
     * ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {}
  }

  @Component(modules = {AppModule.class, ApplicationContextModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class})
  @Singleton
  public static abstract class SingletonC implements Heaven_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {}

  /**
   * Installing this module in FragmentC makes ViewWithFragmentC its child; it adds no binding
   * besides the builder.
   */
  @dagger.Module(subcomponents = {ViewWithFragmentC.class})
  interface ViewWithFragmentCBuilderModule {
    // @Binds makes a request for the Hilt builder interface return the Dagger subcomponent builder
    // directly, with no wrapping code.
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a FragmentC can only be built from an existing activity component.
   */
  @dagger.Module(subcomponents = {FragmentC.class})
  interface FragmentCBuilderModule {
    // Satisfies the FragmentComponentBuilder that ActivityC's fragment builder entry point hands
    // out.
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC beside FragmentCBuilderModule, so the views and fragments of one
   * activity share its bindings.
   */
  @dagger.Module(subcomponents = {ViewC.class})
  interface ViewCBuilderModule {
    // Satisfies the ViewComponentBuilder handed out by ActivityC's view builder entry point.
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC is a sibling of ActivityC
   * and view models never see per-activity bindings.
   */
  @dagger.Module(subcomponents = {ViewModelC.class})
  interface ViewModelCBuilderModule {
    // Gives Hilt's view-model factory the ViewModelComponentBuilder it uses to build a ViewModelC.
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC; each ActivityC built through it inherits that retained
   * component's scoped bindings.
   */
  @dagger.Module(subcomponents = {ActivityC.class})
  interface ActivityCBuilderModule {
    // Satisfies the ActivityComponentBuilder returned by ActivityRetainedC's builder entry point.
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on the root SingletonC, making ActivityRetainedC a direct child of the singleton
   * graph.
   */
  @dagger.Module(subcomponents = {ActivityRetainedC.class})
  interface ActivityRetainedCBuilderModule {
    // Satisfies the ActivityRetainedComponentBuilder behind the root's retained-component builder
    // entry point.
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on the root SingletonC, making ServiceC a direct child of the singleton graph.
   */
  @dagger.Module(subcomponents = {ServiceC.class})
  interface ServiceCBuilderModule {
    // Satisfies the ServiceComponentBuilder behind the root's service builder entry point.
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
