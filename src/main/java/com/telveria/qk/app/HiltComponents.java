/*
 * Declares the app's Dagger component tree for Hilt. SingletonComponent is the root.
 * ActivityRetainedComponent and ServiceComponent hang below it, ActivityComponent below
 * ActivityRetainedComponent, FragmentComponent and ViewComponent below ActivityComponent, and
 * ViewWithFragmentComponent below FragmentComponent. A parent reaches each child through a small
 * ...Bindings module, which registers the child as a subcomponent and exposes the child's builder
 * under Hilt's builder type, so Hilt's component managers can ask the parent for that builder. The
 * injector interfaces each component implements add members-injection methods for the screens of
 * that level, and each module list adds that level's bindings.
 */
package com.telveria.qk.app;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.telveria.base.session.AppServices;
import com.telveria.common.CommonModule;
import com.telveria.db.DatabaseModule;
import com.telveria.fixing.FixingModule;
import com.telveria.fixing.ui.FixingInjector;
import com.telveria.main.clientinfo.ClientModule;
import com.telveria.main.di.MainModule;
import com.telveria.main.ui.main.MainActivityInjector;
import com.telveria.main.ui.start.AgreementDialogInjector;
import com.telveria.main.ui.start.StartUpActivityInjector;
import com.telveria.message.di.MessageBindingModule;
import com.telveria.message.ui.MessageActivityInjetor;
import com.telveria.message.ui.MessageListActivityInjetor;
import com.telveria.module_saltpoint.CouponDialogInjector;
import com.telveria.module_saltpoint.SaltPointDetailyInjector;
import com.telveria.module_saltpoint.ViewModelFactoryBindings;
import com.telveria.module_saltpoint.di.SaltPointModule;
import com.telveria.player.PlayerModule;
import com.telveria.player.ui.PlayerActivityInjector;
import com.telveria.player.ui.dialog.GprsTipsDialogInjector;
import com.telveria.qk.account.binding.AccountBindingModule;
import com.telveria.qk.account.login.LoginActivityInjector;
import com.telveria.qk.account.login.LoginModule;
import com.telveria.qk.account.login.LoginPasswordFragmentInjector;
import com.telveria.qk.account.login.LoginSMSFragmentInjetor;
import com.telveria.qk.account.login.LoginViewModel;
import com.telveria.qk.account.modifypassword.ForgetPasswordFragmentInjector;
import com.telveria.qk.account.modifypassword.ModifyPassowrdActivityInjector;
import com.telveria.qk.account.modifypassword.ModifyPasswordFragmentInjector;
import com.telveria.qk.account.modifypassword.SetPasswordActivityInjector;
import com.telveria.qk.dubbing.detaily.DubbingDetailyInjector;
import com.telveria.qk.dubbing.detaily.DubbingDetailyViewModel;
import com.telveria.qk.dubbing.di.DubbingModule;
import com.telveria.qk.dubbing.dubbing.DubbingActivityInjector;
import com.telveria.qk.dubbing.dubbing.DubbingViewModel;
import com.telveria.qk.dubbing.dubbingworks.DubbingWorksActivityInjector;
import com.telveria.qk.dubbing.dubbingworks.DubbingWorksViewModel;
import com.telveria.qk.dubbing.preview.PreviewDubbingInjector;
import com.telveria.qk.dubbing.save.DubbingSaveSuccessInjector;
import com.telveria.qk.dubbing.widgets.GprsTipsDialogInjetor;
import com.telveria.qk.exe.di.ExeModule;
import com.telveria.qk.exe.ui.course.ExeCourseActivityInjector;
import com.telveria.qk.exe.ui.dubbing.DubbingChapterActivityInjector;
import com.telveria.qk.exe.ui.oral.OralCalcChapterActivityInjector;
import com.telveria.qk.exe.ui.record.ExeRankFragmentInjector;
import com.telveria.qk.exe.ui.record.ExeRecordActivityInjector;
import com.telveria.qk.exe.ui.record.ExeRecordFragmentInjector;
import com.telveria.qk.exe.ui.sync.SyncChapterActivityInjector;
import com.telveria.qk.exe.ui.sync.SyncCourseActivityInjector;
import com.telveria.qk.exe.ui.word.WordChapterActivityInjector;
import com.telveria.qk.study.GradeSelectDialogInjector;
import com.telveria.qk.study.StudyFilterDialogInjector;
import com.telveria.qk.study.StudyFragmentInjector;
import com.telveria.qk.study.StudyViewModel;
import com.telveria.qk.study.di.StudyModule;
import com.telveria.qk.user.di.UserModule;
import com.telveria.qk.user.ui.mine.MineFragmentInjector;
import com.telveria.qk.user.ui.mine.ViewModelFactoryModule;
import com.telveria.qk.user.ui.setting.SettingActivityInjector;
import com.telveria.qk.user.ui.setting.about.AboutActivityInjector;
import com.telveria.qk.user.ui.setting.about.AboutViewModule;
import com.telveria.qk.user.ui.userinfo.ModifyGradeDialogInjector;
import com.telveria.qk.user.ui.userinfo.UserInfoActivityInjector;
import com.telveria.qk.user.ui.userinfo.UserInfoViewModel;
import com.telveria.qk.withdraw.WithdrawModule;
import com.telveria.qk.withdraw.ui.WithdrawActivityInjector;
import com.telveria.qk.withdraw.ui.WithdrawDialogInjector;
import com.telveria.qk.withdraw.ui.WithdrawUnbindDialogInjector;
import com.telveria.qk.withdraw.ui.WithdrawViewModel;
import com.telveria.task.TaskActivityInjector;
import com.telveria.task.TaskViewModel;
import com.telveria.task.di.TaskModule;
import com.telveria.tips.di.TipsModule;
import com.telveria.tips.dialog.EncourageDialogInjector;
import com.telveria.tips.dialog.RestDialogInjector;
import com.telveria.web.WebViewActivityInjector;
import com.telveria.web.WebViewFragmentInjector;
import com.telveria.web.di.WebModule;
import com.telveria.ykt.captcha.BlockPuzzleDialogInjetor;
import com.telveria.ykt.captcha.CaptchaServiceModule;
import com.telveria.ykt.captcha.di.CaptchaModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class HiltComponents {
  /**
   * The private constructor means the class is never instantiated; it only groups the nested
   * types.
   */
  private HiltComponents() {
  }

  /**
   * A leaf with no modules, no child bindings and no injector interfaces. It offers only what it
   * inherits from FragmentComponent and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends Hilt's builder interface so that ViewWithFragmentBindings can publish this builder
     * under Hilt's type.
     */
    @Subcomponent.Builder
    interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityComponent, installed there through FragmentBindings. ViewWithFragmentBindings
   * makes it the parent of ViewWithFragmentComponent. The two FragmentModule entries supply the
   * fragment-level view model factory bindings. FragmentEntryPoint and
   * ViewWithFragmentComponentBuilderEntryPoint let Hilt read that factory and the child builder
   * from an instance. A fragment or dialog can be injected here only if its injector interface
   * appears in this implements list.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentBindings.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentComponent implements AgreementDialogInjector, CouponDialogInjector, GprsTipsDialogInjector, LoginPasswordFragmentInjector, LoginSMSFragmentInjetor, ForgetPasswordFragmentInjector, ModifyPasswordFragmentInjector, GprsTipsDialogInjetor, ExeRankFragmentInjector, ExeRecordFragmentInjector, GradeSelectDialogInjector, StudyFilterDialogInjector, StudyFragmentInjector, MineFragmentInjector, ModifyGradeDialogInjector, WithdrawDialogInjector, WithdrawUnbindDialogInjector, EncourageDialogInjector, RestDialogInjector, WebViewFragmentInjector, BlockPuzzleDialogInjetor, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    }
  }

  /**
   * A leaf child of ActivityComponent, reached through ViewBindings. It has no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedComponent, installed there through ActivityBindings. FragmentBindings
   * and ViewBindings make it the parent of both FragmentComponent and ViewComponent, and the two
   * builder entry points let Hilt's managers fetch those builders from an activity's component.
   * HiltWrapper_ActivityModule and the ActivityModule entries add activity-level and
   * view-model-factory bindings. Each activity injected here needs its injector interface in this
   * list.
   */
  @Subcomponent(
      modules = {
          FragmentBindings.class,
          ViewBindings.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityComponent implements FixingInjector, MainActivityInjector, StartUpActivityInjector, MessageActivityInjetor, MessageListActivityInjetor, SaltPointDetailyInjector, PlayerActivityInjector, LoginActivityInjector, ModifyPassowrdActivityInjector, SetPasswordActivityInjector, DubbingDetailyInjector, DubbingActivityInjector, DubbingWorksActivityInjector, PreviewDubbingInjector, DubbingSaveSuccessInjector, ExeCourseActivityInjector, DubbingChapterActivityInjector, OralCalcChapterActivityInjector, ExeRecordActivityInjector, SyncChapterActivityInjector, SyncCourseActivityInjector, WordChapterActivityInjector, SettingActivityInjector, AboutActivityInjector, UserInfoActivityInjector, WithdrawActivityInjector, TaskActivityInjector, WebViewActivityInjector, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonComponent, installed through ActivityRetainedBindings. The LifecycleModule
   * and ActivityRetainedLifecycleEntryPoint connect it to Hilt's retained-lifecycle handling.
   * ActivityBindings together with ActivityComponentBuilderEntryPoint let one retained component
   * create ActivityComponent instances. The other listed classes act as Dagger modules at this
   * level, so their bindings reach every activity, fragment and view component below it.
   */
  @Subcomponent(
      modules = {
          AboutViewModule.class,
          ActivityBindings.class,
          CaptchaServiceModule.class,
          DubbingDetailyViewModel.class,
          DubbingViewModel.class,
          DubbingWorksViewModel.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel.class,
          ViewModelFactoryBindings.class,
          StudyViewModel.class,
          TaskViewModel.class,
          ViewModelFactoryModule.class,
          UserInfoViewModel.class,
          WithdrawViewModel.class
      }
  )
  public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A leaf child of SingletonComponent, reached through ServiceBindings. It declares no modules or
   * injectors of its own.
   */
  @Subcomponent
  public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedBindings.class,
          ServiceBindings.class,
          ApplicationContextModule.class,
          CaptchaModule.class,
          DatabaseModule.class,
          CommonModule.class,
          FixingModule.class,
          ClientModule.class,
          MainModule.class,
          MessageBindingModule.class,
          SaltPointModule.class,
          AccountBindingModule.class,
          LoginModule.class,
          DubbingModule.class,
          ExeModule.class,
          StudyModule.class,
          UserModule.class,
          TaskModule.class,
          TipsModule.class,
          WebModule.class,
          PlayerModule.class,
          WithdrawModule.class
      }
  )
  @Singleton
  public abstract static class SingletonComponent implements AppServices, AppInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentComponent.class
  )
  interface ViewWithFragmentBindings {
    @Binds
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
  }

  /**
   * Listed by ActivityComponent, which is what makes fragment components children of activity
   * components.
   */
  @Module(
      subcomponents = FragmentComponent.class
  )
  interface FragmentBindings {
    @Binds
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentComponent.FragmentComponentBuilder builder);
  }

  /**
   * Listed by ActivityComponent, so a view component sees only activity-level and higher bindings,
   * with none from fragments.
   */
  @Module(
      subcomponents = ViewComponent.class
  )
  interface ViewBindings {
    @Binds
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewComponent.ViewComponentBuilder builder);
  }

  /**
   * Listed by ActivityRetainedComponent, so each activity component is built from, and inherits, a
   * retained component.
   */
  @Module(
      subcomponents = ActivityComponent.class
  )
  interface ActivityBindings {
    @Binds
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityComponent.ActivityComponentBuilder builder);
  }

  /**
   * Listed by SingletonComponent, so retained components inherit every binding in the root.
   */
  @Module(
      subcomponents = ActivityRetainedComponent.class
  )
  interface ActivityRetainedBindings {
    @Binds
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
  }

  /**
   * Listed by SingletonComponent, so a service component sits directly under the root with no
   * activity bindings above it.
   */
  @Module(
      subcomponents = ServiceComponent.class
  )
  interface ServiceBindings {
    @Binds
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceComponent.ServiceComponentBuilder builder);
  }
}
