/*
 * Wires the app's object graph for Dagger Hilt. A root component builds and caches shared
 * services, and nested activity-retained, activity, fragment, view and service components hand
 * those services and fresh helper objects to each screen. Shared objects live in volatile holder
 * fields that start as a MemoizedSentinel and are filled once through double-checked locking;
 * other bindings construct a new object on every request. Provider fields wrap a SwitchingProvider
 * whose integer id picks the getter to call, so one class stands in for many providers. ViewModel
 * assisted factories are collected into a name-keyed map that activities and fragments pass to a
 * ViewModelProvider.Factory.
 */
package com.telveria.qk.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telveria.base.callback.Listener;
import com.telveria.base.callback.TimeRangeListener;
import com.telveria.base.captcha.CaptchaDialog;
import com.telveria.base.dict.RemoteService;
import com.telveria.base.service.dubbing.DubbingService;
import com.telveria.base.service.exe.ExeService;
import com.telveria.base.status.StatusProvider;
import com.telveria.base.update.UpdateListener;
import com.telveria.base.popup.PopupHost;
import com.telveria.base.lifecycle.LifecycleCallback;
import com.telveria.base.social.SdkInitializer;
import com.telveria.base.social.SocialActions;
import com.telveria.base.user.UserSession;
import com.telveria.base.web.WebHost;
import com.telveria.db.DictionaryRepository;
import com.telveria.fixing.FixingController;
import com.telveria.fixing.ui.FixingActivity;
import com.telveria.fixing.ui.FixingActivityMembersInjector;
import com.telveria.main.MainNavigator;
import com.telveria.main.clientinfo.ClientInfoReporter;
import com.telveria.main.ui.main.MainActivity;
import com.telveria.main.ui.main.MainActivityMembersInjector;
import com.telveria.main.ui.start.AgreementDialog;
import com.telveria.main.ui.start.AgreementDialogMembersInjector;
import com.telveria.main.ui.start.StartUpActivity;
import com.telveria.main.ui.start.StartUpActivityMembersInjector;
import com.telveria.main.ui.upgrade.UpgradeViewModel;
import com.telveria.message.MessageInjectFactory;
import com.telveria.message.MessageMembersInjector;
import com.telveria.message.MessagePresenter;
import com.telveria.message.ui.MessageActivity;
import com.telveria.message.ui.MessageActivityMembersInjector;
import com.telveria.message.ui.MessageListActivity;
import com.telveria.message.ui.MessageListActivityMembersInjector;
import com.telveria.module_saltpoint.CouponDialog;
import com.telveria.module_saltpoint.CouponDialogHelper;
import com.telveria.module_saltpoint.CouponDialogMembersInjector;
import com.telveria.module_saltpoint.SaltPointDetailyActivity;
import com.telveria.module_saltpoint.SaltPointDetailyViewModelAssistedFactoryFactory;
import com.telveria.module_saltpoint.SaltPointDetailyViewModel_AssistedFactory;
import com.telveria.module_saltpoint.SaltScorePresenter;
import com.telveria.player.PlayerLauncher;
import com.telveria.player.ui.PlayerActivity;
import com.telveria.player.ui.PlayerActivityMembersInjector;
import com.telveria.player.ui.dialog.GprsTipsDialog;
import com.telveria.player.ui.dialog.GprsTipsDialogMembersInjector;
import com.telveria.qk.account.AccountManager;
import com.telveria.qk.account.login.LoginActivity;
import com.telveria.qk.account.login.LoginActivity_MembersInjector;
import com.telveria.qk.account.login.LoginPasswordFragment;
import com.telveria.qk.account.login.LoginPasswordFragment_MembersInjector;
import com.telveria.qk.account.login.LoginViewModel2;
import com.telveria.qk.account.login.LoginSMSFragment;
import com.telveria.qk.account.login.LoginSMSFragment_MembersInjector;
import com.telveria.qk.account.login.LoginViewModel_AssistedFactory;
import com.telveria.qk.account.login.LoginViewModel_AssistedFactory_Factory;
import com.telveria.qk.account.modifypassword.ForgetPasswordFragment;
import com.telveria.qk.account.modifypassword.ForgetPasswordFragmentMembersInjector;
import com.telveria.qk.account.modifypassword.ModifyPassowrdActivity;
import com.telveria.qk.account.modifypassword.ModifyPasswordFragment;
import com.telveria.qk.account.modifypassword.SetPasswordActivity;
import com.telveria.qk.account.modifypassword.SetPasswordActivityMembersInjector;
import com.telveria.qk.dubbing.DubbingRouter;
import com.telveria.qk.dubbing.detaily.DubbingDetailyActivity;
import com.telveria.qk.dubbing.detaily.DubbingDetailyActivity_MembersInjector;
import com.telveria.qk.dubbing.detaily.DubbingDetailyViewModel_AssistedFactory;
import com.telveria.qk.dubbing.detaily.DubbingDetailyViewModel_AssistedFactory_Factory;
import com.telveria.qk.dubbing.dubbing.DubbingActivity;
import com.telveria.qk.dubbing.dubbing.DubbingActivity_MembersInjector;
import com.telveria.qk.dubbing.dubbing.DubbingViewModel_AssistedFactory;
import com.telveria.qk.dubbing.dubbing.DubbingViewModel_AssistedFactory_Factory;
import com.telveria.qk.dubbing.dubbingworks.DubbingWorksActivity;
import com.telveria.qk.dubbing.dubbingworks.DubbingWorksActivity_MembersInjector;
import com.telveria.qk.dubbing.dubbingworks.DubbingWorksViewModel_AssistedFactory;
import com.telveria.qk.dubbing.dubbingworks.DubbingWorksViewModel_AssistedFactory_Factory;
import com.telveria.qk.dubbing.preview.PreviewDubbingActivity;
import com.telveria.qk.dubbing.preview.PreviewDubbingActivityMembersInjector;
import com.telveria.qk.dubbing.save.DubbingSaveSuccessActivity;
import com.telveria.qk.dubbing.save.DubbingSaveSuccessActivityMembersInjector;
import com.telveria.qk.exe.ExeEntryImpl;
import com.telveria.qk.exe.ui.course.ExeCourseActivity;
import com.telveria.qk.exe.ui.course.ExeCourseActivityMembersInjector;
import com.telveria.qk.exe.ui.dubbing.DubbingChapterActivity;
import com.telveria.qk.exe.ui.dubbing.DubbingChapterActivityMembersInjector;
import com.telveria.qk.exe.ui.oral.OralCalcChapterActivity;
import com.telveria.qk.exe.ui.oral.OralCalcChapterActivityMembersInjector;
import com.telveria.qk.exe.ui.record.ExeRankFragment;
import com.telveria.qk.exe.ui.record.ExeRankFragmentMembersInjector;
import com.telveria.qk.exe.ui.record.ExeRecordActivity;
import com.telveria.qk.exe.ui.record.ExeRecordFragment;
import com.telveria.qk.exe.ui.record.ExeRecordFragmentMembersInjector;
import com.telveria.qk.exe.ui.sync.SyncChapterActivity;
import com.telveria.qk.exe.ui.sync.SyncCourseActivity;
import com.telveria.qk.exe.ui.sync.SyncCourseMembersInjector;
import com.telveria.qk.exe.ui.word.WordChapterActivity;
import com.telveria.qk.exe.ui.word.WordChapterMembersInjector;
import com.telveria.qk.study.GradeSelectDialog;
import com.telveria.qk.study.GradeSelectDialogMembersInjector;
import com.telveria.qk.study.StudyFilterDialog;
import com.telveria.qk.study.StudyFilterDialogMembersInjector;
import com.telveria.qk.study.StudyFragment;
import com.telveria.qk.study.StudyFragmentMembersInjector;
import com.telveria.qk.study.StudyFragmentProvider;
import com.telveria.qk.study.StudyViewModel_AssistedFactory;
import com.telveria.qk.study.StudyViewModelAssistedFactoryFactory;
import com.telveria.qk.user.UserActivity_Factory;
import com.telveria.qk.user.UserActivity_MembersInjector;
import com.telveria.qk.user.UserInfoRepository;
import com.telveria.qk.user.UserPresenter_Factory;
import com.telveria.qk.user.UserPresenter_MembersInjector;
import com.telveria.qk.user.UserProfileViewModel;
import com.telveria.qk.user.ui.mine.MineFragment;
import com.telveria.qk.user.ui.mine.MineFragmentMembersInjector;
import com.telveria.qk.user.ui.mine.UserInfoViewModelAssistedFactoryProvider;
import com.telveria.qk.user.ui.mine.UserInfoViewModel_AssistedFactory;
import com.telveria.qk.user.ui.setting.SettingActivity;
import com.telveria.qk.user.ui.setting.SettingActivityMembersInjector;
import com.telveria.qk.user.ui.setting.about.AboutActivity;
import com.telveria.qk.user.ui.setting.about.AboutActivity_MembersInjector;
import com.telveria.qk.user.ui.setting.about.AboutViewModel_AssistedFactory;
import com.telveria.qk.user.ui.setting.about.AboutViewModel_AssistedFactory_Factory;
import com.telveria.qk.user.ui.userinfo.ModifyGradeDialog;
import com.telveria.qk.user.ui.userinfo.ModifyGradeDialog_MembersInjector;
import com.telveria.qk.user.ui.userinfo.UserInfoActivity;
import com.telveria.qk.user.ui.userinfo.UserInfoActivity_MembersInjector;
import com.telveria.qk.user.ui.userinfo.UserInfoViewModel_AssistedFactory_Factory;
import com.telveria.qk.withdraw.WithdrawRouter;
import com.telveria.qk.withdraw.ui.WithdrawActivity;
import com.telveria.qk.withdraw.ui.WithdrawActivity_MembersInjector;
import com.telveria.qk.withdraw.ui.WithdrawDialog;
import com.telveria.qk.withdraw.ui.WithdrawUnbindDialog;
import com.telveria.qk.withdraw.ui.WithdrawViewModel_AssistedFactory;
import com.telveria.qk.withdraw.ui.WithdrawViewModel_AssistedFactory_Factory;
import com.telveria.task.TaskActivity;
import com.telveria.task.TaskActivity_MembersInjector;
import com.telveria.task.TaskNavigatorImpl;
import com.telveria.task.TaskViewModel_AssistedFactory;
import com.telveria.task.TaskViewModel_AssistedFactory_Factory;
import com.telveria.task.data.TaskRepository;
import com.telveria.task.data.TaskRepository_Factory;
import com.telveria.task.data.TaskRepository_MembersInjector;
import com.telveria.tips.SoundTipPlayer;
import com.telveria.tips.TipsManager;
import com.telveria.tips.TipsPresenterFactory;
import com.telveria.tips.TipsPresenterMembersInjector;
import com.telveria.tips.TipsRepositoryFactory;
import com.telveria.tips.TipsRepositoryMembersInjector;
import com.telveria.tips.dialog.EncourageDialog;
import com.telveria.tips.dialog.EncourageDialogMembersInjector;
import com.telveria.tips.dialog.RestDialog;
import com.telveria.tips.dialog.RestDialogMembersInjector;
import com.telveria.umeng.UmengHelper;
import com.telveria.umeng.UmengHelperFactory;
import com.telveria.umeng.UmengHelperMembersInjector;
import com.telveria.umeng.UmengManager;
import com.telveria.umeng.UmengManagerFactory;
import com.telveria.umeng.UmengManagerMembersInjector;
import com.telveria.umeng.UmengService;
import com.telveria.web.WebViewActivity;
import com.telveria.web.WebViewActivityMembersInjector;
import com.telveria.web.WebViewFragment;
import com.telveria.web.WebViewFragmentMembersInjector;
import com.telveria.web.WebViewNavigator;
import com.telveria.ykt.captcha.BlockPuzzleDialog;
import com.telveria.ykt.captcha.CaptchaViewModelAssistedFactory_Factory;
import com.telveria.ykt.captcha.CaptchaViewModel_AssistedFactory;
import com.telveria.ykt.captcha.data.CaptchaRepository;
import com.telveria.ykt.captcha.data.CaptchaSessionFactory_Factory;
import com.telveria.ykt.captcha.data.CaptchaSessionMembersInjector;
import com.telveria.ykt.captcha.data.LocalCaptchaDataSource;
import com.telveria.ykt.captcha.data.RemoteCaptchaDataSource;
import com.telveria.ykt.captcha.di.CaptchaDialogImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component, created only through Builder. Its holder-backed getters return one object for
 * the component's life, because no shown code resets a holder. Every other getter returns a new
 * object on each call.
 */
public final class AppComponentImpl extends HiltComponents.SingletonComponent {
  /**
   * Set once in the constructor. The activity and fragment components read it to supply the
   * Application to their ViewModel factories.
   */
  private final ApplicationContextModule applicationModule;

  /**
   * Holds the shared DictionaryRepository once it is built. Until then the MemoizedSentinel marks
   * the object as not yet built and also serves as the lock, so each holder locks independently of
   * the others.
   */
  private volatile Object databaseHolder = new MemoizedSentinel();

  /**
   * Holds the TaskNavigatorImpl that getFragmentService returns, using the same sentinel scheme as
   * the other holders.
   */
  private volatile Object taskHolder = new MemoizedSentinel();

  /**
   * Provider wrappers are created lazily without locking. A race can build two SwitchingProvider
   * objects, but each carries only an id and delegates to the scoped getters, so the object it
   * yields is the same either way.
   */
  private volatile Provider<UserSession> userProvider;

  /**
   * Wrapper for id 1, which hands out the shared DubbingRouter.
   */
  private volatile Provider<DubbingRouter> dubbingProvider;

  /**
   * Holds the shared AccountManager. It is created with no injected members, so building it takes
   * no other lock.
   */
  private volatile Object accountHolder = new MemoizedSentinel();

  /**
   * Holds the UserProfileViewModel. This single instance backs UserSession and many user, setting,
   * repository and remote-source slots across the graph.
   */
  private volatile Object userHolder = new MemoizedSentinel();

  /**
   * Holds the shared DubbingRouter, returned both directly and as DubbingService.
   */
  private volatile Object dubbingHolder = new MemoizedSentinel();

  /**
   * Wrapper for id 2, which reaches the shared AccountManager.
   */
  private volatile Provider<AccountManager> accountProvider;

  private volatile Provider<CaptchaDialog> captchaProvider;

  /**
   * Wrapper for id 4. Unlike ids that reach a holder, each get() here yields a new
   * SaltScorePresenter.
   */
  private volatile Provider<PopupHost> unitProvider;

  /**
   * Holds the shared MessagePresenter used by the message screens, MineFragment and the
   * UmengManager.
   */
  private volatile Object messageHolder = new MemoizedSentinel();

  /**
   * Holds the UmengManager built by getUmeng, exposed as SdkInitializer. getUmeng itself builds a
   * fresh one on each call, so this holder alone keeps it single.
   */
  private volatile Object umengHolder = new MemoizedSentinel();

  /**
   * Holds the shared SoundTipPlayer, used by TipsManager and the encourage and rest dialogs.
   */
  private volatile Object tipsHolder = new MemoizedSentinel();

  /**
   * Holds the shared TipsManager given to App, MainActivity and StartUpActivity.
   */
  private volatile Object tipsUserHolder = new MemoizedSentinel();

  /**
   * Holds the FixingController exposed as StatusProvider.
   */
  private volatile Object fixingHolder = new MemoizedSentinel();

  /**
   * Holds the ClientInfoReporter exposed as Listener.
   */
  private volatile Object clientInfoHolder = new MemoizedSentinel();

  /**
   * Holds the WithdrawRouter shared by the web activity and the web fragment.
   */
  private volatile Object withdrawHolder = new MemoizedSentinel();

  /**
   * Wrapper for id 5. It yields the same DictionaryRepository that getRemoteService returns.
   */
  private volatile Provider<RemoteService> databaseProvider;

  /**
   * Wrapper for id 6, typed TimeRangeListener. Each get() creates a new CouponDialogHelper.
   */
  private volatile Provider<TimeRangeListener> saltPointProvider;

  /**
   * Wrapper for id 7, typed SocialActions. Each get() creates a new UmengService.
   */
  private volatile Provider<SocialActions> umengProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module.
   */
  private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationModule = applicationContextModuleParam;
  }

  /**
   * The returned builder must receive applicationModule before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(App app) {
    // Fills the App's fields through injectApp; the order of those calls and what each one
    // triggers are described there.
    injectApp(app);
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and each build() on it makes a new retained component with
    // its own lifecycle holder.
    return new ActivityRetainedComponentBuilder();
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder. The service component it builds has an empty body and keeps
    // no reference to the service.
    return new ServiceComponentBuilder();
  }

  @Override
  public PopupHost getPopupHost() {
    // Unscoped: every call constructs a new SaltScorePresenter, so callers cannot share state
    // through the returned object.
    return new SaltScorePresenter();
  }

  @Override
  public WebHost getWebHost() {
    // Unscoped: each call returns a new WebViewNavigator.
    return new WebViewNavigator();
  }

  @Override
  public UpdateListener getUpdateService() {
    // Unscoped: each call returns a new MainNavigator, typed as UpdateListener.
    return new MainNavigator();
  }

  @Override
  public RemoteService getRemoteService() {
    // Returns the same cached DictionaryRepository that getDatabase keeps, viewed as
    // RemoteService.
    return getDatabase();
  }

  @Override
  public LifecycleCallback getFragmentService() {
    // Scoped like getDatabase, with the double-checked block written inline. The TaskNavigatorImpl
    // is built once and returned as LifecycleCallback.
    Object localInstance = taskHolder;
    if (localInstance instanceof MemoizedSentinel) {
      // Locks on the sentinel read just above rather than on this component. A thread that lost
      // the race re-reads the field inside the lock and finds the finished instance.
      synchronized (localInstance) {
        localInstance = taskHolder;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new TaskNavigatorImpl();
          // reentrantCheck stores the new value unless a recursive call on this same thread
          // already stored a different one, in which case it throws IllegalStateException instead.
          taskHolder = DoubleCheck.reentrantCheck(taskHolder, localInstance);
        }
      }
    }
    return (LifecycleCallback) localInstance;
  }

  @Override
  public UserSession getUserSession() {
    // Hands out the scoped UserProfileViewModel as UserSession.
    return getUser();
  }

  @Override
  public DubbingService getDubbingService() {
    // Hands out the scoped DubbingRouter as DubbingService.
    return getDubbing();
  }

  @Override
  public ExeService getSettingProvider() {
    // Unscoped: each call returns a new ExeEntryImpl.
    return new ExeEntryImpl();
  }

  // Lazily created singleton, guarded by double-checked locking on the sentinel.
  private DictionaryRepository getDatabase() {
    // This first read happens outside the lock, so once the object exists a call costs only one
    // volatile read.
    Object localInstance = databaseHolder;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = databaseHolder;
        if (localInstance instanceof MemoizedSentinel) {
          // Example: two threads both see the sentinel and queue on it. The first builds the
          // repository and stores it; the second re-reads the field inside the lock and returns
          // that same object.
          localInstance = new DictionaryRepository();
          databaseHolder = DoubleCheck.reentrantCheck(databaseHolder, localInstance);
        }
      }
    }
    return (DictionaryRepository) localInstance;
  }

  private UserInfoRepository getUserSettings() {
    // Unscoped: each call builds a new UserInfoRepository wired to the shared
    // DictionaryRepository. injectUserProfile is its only caller, so in practice one copy lives
    // inside the user object.
    return injectUserInfoRepository(UserPresenter_Factory.newPresenter());
  }

  private UserProfileViewModel getUser() {
    // Builds the UserProfileViewModel once. Construction runs injectUserProfile while this
    // holder's lock is held, and that step builds the database and account objects as well if they
    // do not exist yet.
    Object localInstance = userHolder;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = userHolder;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = injectUserProfile(UserActivity_Factory.newActivity());
          userHolder = DoubleCheck.reentrantCheck(userHolder, localInstance);
        }
      }
    }
    return (UserProfileViewModel) localInstance;
  }

  private DubbingRouter getDubbing() {
    Object localInstance = dubbingHolder;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = dubbingHolder;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new DubbingRouter();
          dubbingHolder = DoubleCheck.reentrantCheck(dubbingHolder, localInstance);
        }
      }
    }
    return (DubbingRouter) localInstance;
  }

  private AccountManager getAccount() {
    // Scoped AccountManager. It is created with a plain constructor and no injected members.
    Object localInstance = accountHolder;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = accountHolder;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new AccountManager();
          accountHolder = DoubleCheck.reentrantCheck(accountHolder, localInstance);
        }
      }
    }
    return (AccountManager) localInstance;
  }

  private Provider<UserSession> getUserProvider() {
    // Wrapper with id 0. Each get() reaches getUser, so every ViewModel factory given this
    // provider sees the same user object.
    Object localInstance = userProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<>(0);
      userProvider = (Provider<UserSession>) localInstance;
    }
    return (Provider<UserSession>) localInstance;
  }

  private Provider<DubbingRouter> getDubbingProvider() {
    // Wrapper with id 1, reaching getDubbing.
    Object localInstance = dubbingProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<>(1);
      dubbingProvider = (Provider<DubbingRouter>) localInstance;
    }
    return (Provider<DubbingRouter>) localInstance;
  }

  private Provider<AccountManager> getAccountProvider() {
    // Wrapper with id 2, reaching getAccount.
    Object localInstance = accountProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<>(2);
      accountProvider = (Provider<AccountManager>) localInstance;
    }
    return (Provider<AccountManager>) localInstance;
  }

  /**
   * Id 3 maps to a new CaptchaDialogImpl on every get(). Only the wrapper is cached.
   */
  private Provider<CaptchaDialog> getCaptchaProvider() {
    Object localInstance = captchaProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<>(3);
      captchaProvider = (Provider<CaptchaDialog>) localInstance;
    }
    return (Provider<CaptchaDialog>) localInstance;
  }

  private Provider<PopupHost> getUnitProvider() {
    // Wrapper with id 4. Each get() constructs a new SaltScorePresenter, typed here as PopupHost.
    Object localInstance = unitProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<>(4);
      unitProvider = (Provider<PopupHost>) localInstance;
    }
    return (Provider<PopupHost>) localInstance;
  }

  private MessagePresenter getMessage() {
    // Scoped MessagePresenter. Its creation injects the shared AccountManager, so the first call
    // may build that object too.
    Object localInstance = messageHolder;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = messageHolder;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = injectMessage(MessageInjectFactory.newInstance());
          messageHolder = DoubleCheck.reentrantCheck(messageHolder, localInstance);
        }
      }
    }
    return (MessagePresenter) localInstance;
  }

  private UmengManager getUmeng() {
    // Unscoped builder of a fully injected UmengManager. getUmengHolder is its only caller and
    // caches the result.
    return injectUmengManager(UmengManagerFactory.newInstance());
  }

  private SdkInitializer getUmengHolder() {
    // Scoped. Building the first UmengManager pulls in getUser, getMessage and getAccount, so this
    // one call can create the user, database, account, user-settings and message objects in a
    // single pass.
    Object localInstance = umengHolder;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = umengHolder;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = getUmeng();
          umengHolder = DoubleCheck.reentrantCheck(umengHolder, localInstance);
        }
      }
    }
    return (SdkInitializer) localInstance;
  }

  private SoundTipPlayer getTips() {
    // Scoped SoundTipPlayer, wired to the shared user object when it is first built.
    Object localInstance = tipsHolder;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = tipsHolder;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = injectSoundTipPlayer(TipsRepositoryFactory.newInstance());
          tipsHolder = DoubleCheck.reentrantCheck(tipsHolder, localInstance);
        }
      }
    }
    return (SoundTipPlayer) localInstance;
  }

  private TipsManager getTipsUser() {
    // Scoped TipsManager whose repository is the scoped SoundTipPlayer. The first request
    // therefore builds the SoundTipPlayer and, through it, the user object.
    Object localInstance = tipsUserHolder;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = tipsUserHolder;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = injectTips(TipsPresenterFactory.newInstance());
          tipsUserHolder = DoubleCheck.reentrantCheck(tipsUserHolder, localInstance);
        }
      }
    }
    return (TipsManager) localInstance;
  }

  private UmengHelper getUmengSettings() {
    // Unscoped: each call builds a new UmengHelper with its own new SaltScorePresenter, so every
    // screen that asks gets a separate helper.
    return injectUmengHelper(UmengHelperFactory.newInstance());
  }

  private StatusProvider getFixing() {
    // Scoped FixingController exposed as StatusProvider. App and StartUpActivity receive this same
    // object.
    Object localInstance = fixingHolder;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = fixingHolder;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new FixingController();
          fixingHolder = DoubleCheck.reentrantCheck(fixingHolder, localInstance);
        }
      }
    }
    return (StatusProvider) localInstance;
  }

  private Listener getClientInfo() {
    // Scoped ClientInfoReporter exposed as Listener. MainActivity is the only screen here that
    // injects it.
    Object localInstance = clientInfoHolder;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = clientInfoHolder;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new ClientInfoReporter();
          clientInfoHolder = DoubleCheck.reentrantCheck(clientInfoHolder, localInstance);
        }
      }
    }
    return (Listener) localInstance;
  }

  private Provider<RemoteService> getDatabaseProvider() {
    // Wrapper with id 5, reaching the shared DictionaryRepository typed as RemoteService.
    Object localInstance = databaseProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<>(5);
      databaseProvider = (Provider<RemoteService>) localInstance;
    }
    return (Provider<RemoteService>) localInstance;
  }

  private Provider<TimeRangeListener> getSaltPointProvider() {
    // Wrapper with id 6. It is typed TimeRangeListener, and each get() creates a new
    // CouponDialogHelper.
    Object localInstance = saltPointProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<>(6);
      saltPointProvider = (Provider<TimeRangeListener>) localInstance;
    }
    return (Provider<TimeRangeListener>) localInstance;
  }

  private WithdrawRouter getWithdraw() {
    // Scoped WithdrawRouter. The same object goes to WebViewActivity and WebViewFragment.
    Object localInstance = withdrawHolder;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = withdrawHolder;
        if (localInstance instanceof MemoizedSentinel) {
          localInstance = new WithdrawRouter();
          withdrawHolder = DoubleCheck.reentrantCheck(withdrawHolder, localInstance);
        }
      }
    }
    return (WithdrawRouter) localInstance;
  }

  private Provider<SocialActions> getUmengProvider() {
    // Wrapper with id 7. Each get() creates a new UmengService, typed as SocialActions.
    Object localInstance = umengProvider;
    if (localInstance == null) {
      localInstance = new SwitchingProvider<>(7);
      umengProvider = (Provider<SocialActions>) localInstance;
    }
    return (Provider<SocialActions>) localInstance;
  }

  private App injectApp(App instance) {
    // The first call, getUmengHolder, builds most of the scoped graph: user, database, account and
    // message. The later calls mostly reuse cached objects. Reordering these lines changes which
    // getter creates an object, not which object results, because each scoped getter caches its
    // result.
    AppMembersInjector.setPushProvider(instance, getUmengHolder());
    AppMembersInjector.setTipsProvider(instance, getTipsUser());
    // Unscoped: the App keeps its own UmengHelper, separate from the ones handed to screens.
    AppMembersInjector.setShareProvider(instance, getUmengSettings());
    AppMembersInjector.setAccountService(instance, getAccount());
    AppMembersInjector.setFixingService(instance, getFixing());
    // This is the same UserProfileViewModel already built while the UmengManager was created
    // above.
    AppMembersInjector.setUserService(instance, getUser());
    return instance;
  }

  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    // Sets the repository member to the shared DictionaryRepository.
    UserPresenter_MembersInjector.injectRepository(instance, getDatabase());
    return instance;
  }

  private UserProfileViewModel injectUserProfile(UserProfileViewModel instance) {
    // Runs inside getUser's lock. The database and account are shared objects, but the navigation
    // member and the presenter are new objects held only by this user instance.
    UserActivity_MembersInjector.injectDictService(instance, getDatabase());
    UserActivity_MembersInjector.injectNavigation(instance, new SaltScorePresenter());
    UserActivity_MembersInjector.injectAccountService(instance, getAccount());
    UserActivity_MembersInjector.injectPresenter(instance, getUserSettings());
    return instance;
  }

  private MessagePresenter injectMessage(MessagePresenter instance) {
    // Gives the MessagePresenter the shared AccountManager.
    MessageMembersInjector.injectDependency(instance, getAccount());
    return instance;
  }

  private UmengManager injectUmengManager(UmengManager instance) {
    UmengManagerMembersInjector.injectAccountService(instance, getUser());
    UmengManagerMembersInjector.injectUserProvider(instance, getUser());
    // The analytics member receives the scoped MessagePresenter, so building the UmengManager may
    // build that presenter first.
    UmengManagerMembersInjector.injectAnalyticsProvider(instance, getMessage());
    UmengManagerMembersInjector.injectAccountService(instance, getAccount());
    // The push member receives an unscoped MainNavigator.
    UmengManagerMembersInjector.injectPushProvider(instance, new MainNavigator());
    return instance;
  }

  private SoundTipPlayer injectSoundTipPlayer(SoundTipPlayer instance) {
    // Links the SoundTipPlayer to the shared user object, so creating it may build that user
    // first.
    TipsRepositoryMembersInjector.injectDependency(instance, getUser());
    return instance;
  }

  private TipsManager injectTips(TipsManager instance) {
    // The repository passed in is the scoped SoundTipPlayer, so every TipsManager request sees the
    // same player.
    TipsPresenterMembersInjector.injectRepository(instance, getTips());
    return instance;
  }

  private UmengHelper injectUmengHelper(UmengHelper instance) {
    // The only member set is a config object, a new SaltScorePresenter on each call.
    UmengHelperMembersInjector.injectConfig(instance, new SaltScorePresenter());
    return instance;
  }

  /**
   * One Provider type backs every root-level wrapper, and the id picks which getter or constructor
   * runs on get(). Ids 0, 1, 2 and 5 go through scoped getters and keep returning one object. Ids
   * 3, 4, 6 and 7 construct a new object on every get().
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Fixed at construction. It must match a case in get(), or get() throws AssertionError.
     */
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: getDatabaseProvider() wraps id 5, so its get() lands on getDatabase() and returns
      // the same repository as getRemoteService(). getSaltPointProvider() wraps id 6, so two get()
      // calls give two different CouponDialogHelper objects.
      switch (id) {
        case 0: // com.telveria.qk.user.UserProfileViewModel 
        return (T) getUser();

        case 1: // com.telveria.qk.dubbing.DubbingRouter 
        return (T) getDubbing();

        case 2: // com.telveria.qk.account.AccountManager 
        return (T) getAccount();

        case 3: // com.telveria.ykt.captcha.di.CaptchaDialogImpl 
        return (T) new CaptchaDialogImpl();

        case 4: // com.telveria.module_saltpoint.SaltScorePresenter 
        return (T) new SaltScorePresenter();

        case 5: // com.telveria.db.DictionaryRepository 
        return (T) getDatabase();

        case 6: // com.telveria.module_saltpoint.CouponDialogHelper 
        return (T) new CouponDialogHelper();

        case 7: // com.telveria.umeng.UmengService 
        return (T) new UmengService();

        // An id without a case is caught only here, at the first get(), not when the wrapper is
        // created.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects the one required module before building the root component.
   */
  public static final class Builder {
    private ApplicationContextModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationContextModule applicationContextModule) {
      // Rejects null at once with NullPointerException, so a null can never reach build().
      this.applicationModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public HiltComponents.SingletonComponent build() {
      // Throws IllegalStateException if applicationModule was never called, so every built
      // component has an application source.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationModule);
    }
  }

  private final class ActivityRetainedComponentBuilder implements HiltComponents.ActivityRetainedComponent.ActivityRetainedComponentBuilder {
    @Override
    public HiltComponents.ActivityRetainedComponent build() {
      // Each build() returns a fresh retained component; this builder caches nothing.
      return new ActivityRetainedComponentImpl();
    }
  }

  private final class ServiceComponentBuilder implements HiltComponents.ServiceComponent.ServiceComponentBuilder {
    /**
     * Holds the Service until build() is called.
     */
    private Service service;

    @Override
    public ServiceComponentBuilder service(Service service) {
      // A null service fails here with NullPointerException rather than later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ServiceComponent build() {
      // Requires service() to have been called first; otherwise it throws IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(service);
    }
  }

  private final class ServiceComponentImpl extends HiltComponents.ServiceComponent {
    /**
     * The constructor receives the service but does not store it.
     */
    private ServiceComponentImpl(Service serviceParam) {

    }
  }

  /**
   * Retained-level component. Its only cached object is the lifecycle holder, and it creates
   * activity components on request.
   */
  private final class ActivityRetainedComponentImpl extends HiltComponents.ActivityRetainedComponent {
    /**
     * Stays a sentinel until the lifecycle object is first requested. It belongs to this retained
     * component alone and is not shared with others.
     */
    private volatile Object componentManager = new MemoizedSentinel();

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // New builder on each call. Each activity component built from it gets its own wrapper
      // fields.
      return new ActivityComponentBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same object on every call for this retained component, created on first use.
      return (ActivityRetainedLifecycle) getComponentManager();
    }

    /**
     * Uses the same double-checked pattern as the root holders. It returns Object, so the caller
     * casts the result to ActivityRetainedLifecycle.
     */
    private Object getComponentManager() {
      Object localInstance = componentManager;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = componentManager;
          if (localInstance instanceof MemoizedSentinel) {
            // Each newInstance call would give a new lifecycle object; the lock and the re-check
            // above ensure only the first one is stored.
            localInstance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            componentManager = DoubleCheck.reentrantCheck(componentManager, localInstance);
          }
        }
      }
      return localInstance;
    }

    private final class ActivityComponentBuilder implements HiltComponents.ActivityComponent.ActivityComponentBuilder {
      /**
       * Holds the activity until build() is called; the setter rejects null.
       */
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public HiltComponents.ActivityComponent build() {
        // Requires activity() to have been called first; otherwise it throws
        // IllegalStateException.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }
    }
  }

  /**
   * Per-activity component. It injects each supported activity type field by field and builds the
   * ViewModel factory map. It reaches the root's scoped objects through AppComponentImpl.this and
   * caches only its own provider wrappers, so assisted factories are created anew per request.
   */
  private final class ActivityComponentImpl extends HiltComponents.ActivityComponent {
    /**
     * Passed to the ViewModel factory so that ViewModels can be created for this activity.
     */
    private final Activity activity;

    /**
     * The wrapper fields below are created lazily with no lock. Each one carries only an id into
     * this component's SwitchingProvider, so a duplicate made by a race behaves the same as the
     * original.
     */
    private volatile Provider<AboutViewModel_AssistedFactory> aboutViewModelFactoryProvider;

    /**
     * Wrapper for id 2. Unlike most of these fields it is not a map entry; it feeds the captcha
     * ViewModel factory.
     */
    private volatile Provider<CaptchaRepository> captchaRepositoryProvider;

    private volatile Provider<CaptchaViewModel_AssistedFactory> captchaViewModelFactoryProvider;

    private volatile Provider<DubbingDetailyViewModel_AssistedFactory> dubbingDetailyViewModelFactoryProvider;

    private volatile Provider<DubbingViewModel_AssistedFactory> dubbingViewModelFactoryProvider;

    private volatile Provider<DubbingWorksViewModel_AssistedFactory> dubbingWorksViewModelFactoryProvider;

    private volatile Provider<LoginViewModel_AssistedFactory> loginViewModelFactoryProvider;

    private volatile Provider<SaltPointDetailyViewModel_AssistedFactory> saltPointDetailyViewModelFactoryProvider;

    private volatile Provider<StudyViewModel_AssistedFactory> studyViewModelFactoryProvider;

    /**
     * Wrapper for id 10. It feeds the task ViewModel factory and is not a map entry.
     */
    private volatile Provider<TaskRepository> taskRepositoryProvider;

    private volatile Provider<TaskViewModel_AssistedFactory> taskViewModelFactoryProvider;

    private volatile Provider<UserInfoViewModel_AssistedFactory> userInfoViewModelFactoryProvider;

    /**
     * The fully qualified type names the userinfo-package assisted factory, which differs from the
     * mine-package type on the field above.
     */
    private volatile Provider<com.telveria.qk.user.ui.userinfo.UserInfoViewModel_AssistedFactory> userInfoEditViewModelFactoryProvider;

    private volatile Provider<WithdrawViewModel_AssistedFactory> withdrawViewModelFactoryProvider;

    private ActivityComponentImpl(Activity activityParam) {
      // Kept for the lifetime of this component and read only by getViewModelFactory.
      this.activity = activityParam;
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder on each call. Fragment components built from it reach back into this activity
      // component.
      return new FragmentComponentBuilder();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder();
    }

    @Override
    public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
      // Returns a one-element set holding a factory built on each call, over a map that is also
      // rebuilt on each call. The provider wrappers inside that map are this component's cached
      // fields.
      return Collections.singleton(getViewModelFactory());
    }

    @Override
    public void inject(ExeRecordActivity exeRecordActivity) {

    }

    @Override
    public void inject(FixingActivity fixingActivity) {
      injectFixingActivity(fixingActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(StartUpActivity startUpActivity) {
      injectStartUpActivity(startUpActivity);
    }

    @Override
    public void inject(MessageActivity messageActivity) {
      injectMessageActivity(messageActivity);
    }

    @Override
    public void inject(MessageListActivity messageListActivity) {
      injectMessageListActivity(messageListActivity);
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
      injectPlayerActivity(playerActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(SetPasswordActivity setPasswordActivity) {
      injectSetPasswordActivity(setPasswordActivity);
    }

    @Override
    public void inject(DubbingDetailyActivity dubbingDetailyActivity) {
      injectDubbingDetailyActivity(dubbingDetailyActivity);
    }

    @Override
    public void inject(SaltPointDetailyActivity saltPointDetailyActivity) {

    }

    @Override
    public void inject(ModifyPassowrdActivity modifyPassowrdActivity) {

    }

    @Override
    public void inject(DubbingActivity dubbingActivity) {
      injectDubbingActivity(dubbingActivity);
    }

    @Override
    public void inject(DubbingWorksActivity dubbingWorksActivity) {
      injectDubbingWorksActivity(dubbingWorksActivity);
    }

    @Override
    public void inject(PreviewDubbingActivity previewDubbingActivity) {
      injectPreviewDubbingActivity(previewDubbingActivity);
    }

    @Override
    public void inject(DubbingSaveSuccessActivity dubbingSaveSuccessActivity) {
      injectDubbingSaveSuccessActivity(dubbingSaveSuccessActivity);
    }

    @Override
    public void inject(ExeCourseActivity exeCourseActivity) {
      injectExeCourseActivity(exeCourseActivity);
    }

    @Override
    public void inject(DubbingChapterActivity dubbingChapterActivity) {
      injectDubbingChapterActivity(dubbingChapterActivity);
    }

    @Override
    public void inject(OralCalcChapterActivity oralCalcChapterActivity) {
      injectOralCalcChapterActivity(oralCalcChapterActivity);
    }

    @Override
    public void inject(SyncChapterActivity syncChapterActivity) {
      injectSyncChapterActivity(syncChapterActivity);
    }

    @Override
    public void inject(SyncCourseActivity syncCourseActivity) {
      injectSyncCourseActivity(syncCourseActivity);
    }

    @Override
    public void inject(WordChapterActivity wordChapterActivity) {
      injectWordChapterActivity(wordChapterActivity);
    }

    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity(settingActivity);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      injectAboutActivity(aboutActivity);
    }

    @Override
    public void inject(UserInfoActivity userInfoActivity) {
      injectUserInfoActivity(userInfoActivity);
    }

    @Override
    public void inject(WithdrawActivity withdrawActivity) {
      injectWithdrawActivity(withdrawActivity);
    }

    @Override
    public void inject(TaskActivity taskActivity) {
      injectTaskActivity(taskActivity);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    private AboutViewModel_AssistedFactory createAboutViewModelFactory() {
      // Each call creates a new assisted factory that holds the root's user wrapper, not the user
      // object itself.
      return AboutViewModel_AssistedFactory_Factory.newInstance(AppComponentImpl.this.getUserProvider());
    }

    private CaptchaRepository createCaptchaRepository() {
      // Unscoped: each call builds a new CaptchaRepository with new local and remote sources.
      return injectCaptchaRepository(CaptchaSessionFactory_Factory.newInstance());
    }

    private CaptchaViewModel_AssistedFactory createCaptchaViewModelFactory() {
      // Receives this component's id-2 wrapper, so each get() on that wrapper builds a new
      // CaptchaRepository.
      return CaptchaViewModelAssistedFactory_Factory.newInstance(getCaptchaRepositoryProvider());
    }

    private DubbingDetailyViewModel_AssistedFactory createDubbingDetailyViewModelFactory() {
      return DubbingDetailyViewModel_AssistedFactory_Factory.newInstance(AppComponentImpl.this.getUserProvider());
    }

    private DubbingViewModel_AssistedFactory createDubbingViewModelFactory() {
      // Receives the id-1 root wrapper, which always yields the shared DubbingRouter.
      return DubbingViewModel_AssistedFactory_Factory.newInstance(AppComponentImpl.this.getDubbingProvider());
    }

    private DubbingWorksViewModel_AssistedFactory createDubbingWorksViewModelFactory() {
      // Receives both the user wrapper and the dubbing wrapper; both resolve to shared objects.
      return DubbingWorksViewModel_AssistedFactory_Factory.newInstance(AppComponentImpl.this.getUserProvider(), AppComponentImpl.this.getDubbingProvider());
    }

    private LoginViewModel_AssistedFactory createLoginViewModelFactory() {
      // Gets three providers: the account wrapper (shared AccountManager), the captcha wrapper (a
      // new CaptchaDialogImpl per get) and the popup wrapper (a new SaltScorePresenter per get).
      return LoginViewModel_AssistedFactory_Factory.newInstance(AppComponentImpl.this.getAccountProvider(), AppComponentImpl.this.getCaptchaProvider(), AppComponentImpl.this.getUnitProvider());
    }

    private SaltPointDetailyViewModel_AssistedFactory createSaltPointDetailyViewModelFactory() {
      return SaltPointDetailyViewModelAssistedFactoryFactory.newInstance(AppComponentImpl.this.getUserProvider());
    }

    private StudyViewModel_AssistedFactory createStudyViewModelFactory() {
      // Takes the user wrapper, the database wrapper (the same repository as getRemoteService) and
      // the id-6 wrapper, which creates a new CouponDialogHelper on each get().
      return StudyViewModelAssistedFactoryFactory.newAssistedFactory(AppComponentImpl.this.getUserProvider(), AppComponentImpl.this.getDatabaseProvider(), AppComponentImpl.this.getSaltPointProvider());
    }

    private TaskRepository createTaskRepository() {
      // Each call builds a new TaskRepository whose remote source is the shared user object.
      return injectTaskRepository(TaskRepository_Factory.newInstance());
    }

    private TaskViewModel_AssistedFactory createTaskViewModelFactory() {
      // Takes the id-10 wrapper, so the task ViewModel factory can build repositories on demand.
      return TaskViewModel_AssistedFactory_Factory.newInstance(getTaskRepositoryProvider());
    }

    private UserInfoViewModel_AssistedFactory createUserInfoViewModelFactory() {
      return UserInfoViewModelAssistedFactoryProvider.newInstance(AppComponentImpl.this.getUserProvider());
    }

    private com.telveria.qk.user.ui.userinfo.UserInfoViewModel_AssistedFactory createUserInfoEditViewModelFactory() {
      // Same input as the mine-package factory above, but it builds the userinfo-package assisted
      // factory.
      return UserInfoViewModel_AssistedFactory_Factory.newInstance(AppComponentImpl.this.getUserProvider());
    }

    private WithdrawViewModel_AssistedFactory createWithdrawViewModelFactory() {
      // Receives the id-7 wrapper, which yields a new UmengService on each get().
      return WithdrawViewModel_AssistedFactory_Factory.newInstance(AppComponentImpl.this.getUmengProvider());
    }

    private Provider<AboutViewModel_AssistedFactory> getAboutViewModelFactoryProvider() {
      // Each provider getter below follows one shape: a null check, a new SwitchingProvider with a
      // fixed id, a store, and a return.
      Object localInstance = aboutViewModelFactoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(0);
        aboutViewModelFactoryProvider = (Provider<AboutViewModel_AssistedFactory>) localInstance;
      }
      return (Provider<AboutViewModel_AssistedFactory>) localInstance;
    }

    private Provider<CaptchaRepository> getCaptchaRepositoryProvider() {
      // Id 2 is a data object rather than a ViewModel factory; the ids need not follow the map's
      // order.
      Object localInstance = captchaRepositoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(2);
        captchaRepositoryProvider = (Provider<CaptchaRepository>) localInstance;
      }
      return (Provider<CaptchaRepository>) localInstance;
    }

    private Provider<CaptchaViewModel_AssistedFactory> getCaptchaViewModelFactoryProvider() {
      Object localInstance = captchaViewModelFactoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(1);
        captchaViewModelFactoryProvider = (Provider<CaptchaViewModel_AssistedFactory>) localInstance;
      }
      return (Provider<CaptchaViewModel_AssistedFactory>) localInstance;
    }

    private Provider<DubbingDetailyViewModel_AssistedFactory> getDubbingDetailyViewModelFactoryProvider() {
      Object localInstance = dubbingDetailyViewModelFactoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(3);
        dubbingDetailyViewModelFactoryProvider = (Provider<DubbingDetailyViewModel_AssistedFactory>) localInstance;
      }
      return (Provider<DubbingDetailyViewModel_AssistedFactory>) localInstance;
    }

    private Provider<DubbingViewModel_AssistedFactory> getDubbingViewModelFactoryProvider() {
      Object localInstance = dubbingViewModelFactoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(4);
        dubbingViewModelFactoryProvider = (Provider<DubbingViewModel_AssistedFactory>) localInstance;
      }
      return (Provider<DubbingViewModel_AssistedFactory>) localInstance;
    }

    private Provider<DubbingWorksViewModel_AssistedFactory> getDubbingWorksViewModelFactoryProvider(
        ) {
      Object localInstance = dubbingWorksViewModelFactoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(5);
        dubbingWorksViewModelFactoryProvider = (Provider<DubbingWorksViewModel_AssistedFactory>) localInstance;
      }
      return (Provider<DubbingWorksViewModel_AssistedFactory>) localInstance;
    }

    private Provider<LoginViewModel_AssistedFactory> getLoginViewModelFactoryProvider() {
      Object localInstance = loginViewModelFactoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(6);
        loginViewModelFactoryProvider = (Provider<LoginViewModel_AssistedFactory>) localInstance;
      }
      return (Provider<LoginViewModel_AssistedFactory>) localInstance;
    }

    private Provider<SaltPointDetailyViewModel_AssistedFactory> getSaltPointDetailyViewModelFactoryProvider(
        ) {
      Object localInstance = saltPointDetailyViewModelFactoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(7);
        saltPointDetailyViewModelFactoryProvider = (Provider<SaltPointDetailyViewModel_AssistedFactory>) localInstance;
      }
      return (Provider<SaltPointDetailyViewModel_AssistedFactory>) localInstance;
    }

    private Provider<StudyViewModel_AssistedFactory> getStudyViewModelFactoryProvider() {
      Object localInstance = studyViewModelFactoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(8);
        studyViewModelFactoryProvider = (Provider<StudyViewModel_AssistedFactory>) localInstance;
      }
      return (Provider<StudyViewModel_AssistedFactory>) localInstance;
    }

    private Provider<TaskRepository> getTaskRepositoryProvider() {
      Object localInstance = taskRepositoryProvider;
      if (localInstance == null) {
        // Id 10 belongs to the repository and id 9 to the TaskViewModel factory below. The numbers
        // only have to agree with the switch in this component's SwitchingProvider.
        localInstance = new SwitchingProvider<>(10);
        taskRepositoryProvider = (Provider<TaskRepository>) localInstance;
      }
      return (Provider<TaskRepository>) localInstance;
    }

    private Provider<TaskViewModel_AssistedFactory> getTaskViewModelFactoryProvider() {
      Object localInstance = taskViewModelFactoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(9);
        taskViewModelFactoryProvider = (Provider<TaskViewModel_AssistedFactory>) localInstance;
      }
      return (Provider<TaskViewModel_AssistedFactory>) localInstance;
    }

    private Provider<UserInfoViewModel_AssistedFactory> getUserInfoViewModelFactoryProvider() {
      Object localInstance = userInfoViewModelFactoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(11);
        userInfoViewModelFactoryProvider = (Provider<UserInfoViewModel_AssistedFactory>) localInstance;
      }
      return (Provider<UserInfoViewModel_AssistedFactory>) localInstance;
    }

    private Provider<com.telveria.qk.user.ui.userinfo.UserInfoViewModel_AssistedFactory> getUserInfoEditViewModelFactoryProvider() {
      Object localInstance = userInfoEditViewModelFactoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(12);
        userInfoEditViewModelFactoryProvider = (Provider<com.telveria.qk.user.ui.userinfo.UserInfoViewModel_AssistedFactory>) localInstance;
      }
      return (Provider<com.telveria.qk.user.ui.userinfo.UserInfoViewModel_AssistedFactory>) localInstance;
    }

    private Provider<WithdrawViewModel_AssistedFactory> getWithdrawViewModelFactoryProvider() {
      Object localInstance = withdrawViewModelFactoryProvider;
      if (localInstance == null) {
        localInstance = new SwitchingProvider<>(13);
        withdrawViewModelFactoryProvider = (Provider<WithdrawViewModel_AssistedFactory>) localInstance;
      }
      return (Provider<WithdrawViewModel_AssistedFactory>) localInstance;
    }

    private FixingActivity injectFixingActivity(FixingActivity instance) {
      // MainNavigator is unscoped, so this activity gets its own instance.
      FixingActivityMembersInjector.injectMainNavigator(instance, new MainNavigator());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // MainActivity takes the broadest set of services: the shared push, client-info, user, tips
      // and account objects, plus new upgrade, popup, share, web and study helpers.
      MainActivityMembersInjector.injectUpgradeProvider(instance, new UpgradeViewModel());
      // Reaching getUmengHolder here builds the UmengManager chain if App injection has not
      // already done so.
      MainActivityMembersInjector.injectPushProvider(instance, AppComponentImpl.this.getUmengHolder());
      MainActivityMembersInjector.injectClientInfoProvider(instance, AppComponentImpl.this.getClientInfo());
      MainActivityMembersInjector.injectUserService(instance, AppComponentImpl.this.getUser());
      MainActivityMembersInjector.injectSaltPointProvider(instance, new SaltScorePresenter());
      MainActivityMembersInjector.injectIShareProvider(instance, AppComponentImpl.this.getUmengSettings());
      MainActivityMembersInjector.injectTipsProvider(instance, AppComponentImpl.this.getTipsUser());
      MainActivityMembersInjector.injectAccountService(instance, AppComponentImpl.this.getAccount());
      MainActivityMembersInjector.injectWebService(instance, new WebViewNavigator());
      MainActivityMembersInjector.injectStudyService(instance, new StudyFragmentProvider());
      return instance;
    }

    private StartUpActivity injectStartUpActivity(StartUpActivity instance) {
      // Shares the scoped tips, database, account and fixing objects with App; only the
      // MainNavigator is new.
      StartUpActivityMembersInjector.injectTipsProvider(instance, AppComponentImpl.this.getTipsUser());
      StartUpActivityMembersInjector.injectDictService(instance, AppComponentImpl.this.getDatabase());
      StartUpActivityMembersInjector.injectAccountService(instance, AppComponentImpl.this.getAccount());
      StartUpActivityMembersInjector.injectMainService(instance, new MainNavigator());
      StartUpActivityMembersInjector.injectFixingService(instance, AppComponentImpl.this.getFixing());
      return instance;
    }

    private MessageActivity injectMessageActivity(MessageActivity instance) {
      // Both message screens receive the one scoped MessagePresenter, so they hold the same
      // object.
      MessageActivityMembersInjector.injectMessageProvider(instance, AppComponentImpl.this.getMessage());
      return instance;
    }

    private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
      MessageListActivityMembersInjector.injectMessageProvider(instance, AppComponentImpl.this.getMessage());
      return instance;
    }

    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      // The setting member is the shared user object.
      PlayerActivityMembersInjector.injectSettingProvider(instance, AppComponentImpl.this.getUser());
      PlayerActivityMembersInjector.injectWebService(instance, new WebViewNavigator());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Shared AccountManager, together with a new WebViewNavigator.
      LoginActivity_MembersInjector.injectAccountService(instance, AppComponentImpl.this.getAccount());
      LoginActivity_MembersInjector.injectWebService(instance, new WebViewNavigator());
      return instance;
    }

    private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
      // Both members are new objects on each injection.
      SetPasswordActivityMembersInjector.injectSaltPointProvider(instance, new SaltScorePresenter());
      SetPasswordActivityMembersInjector.injectMainService(instance, new MainNavigator());
      return instance;
    }

    private DubbingDetailyActivity injectDubbingDetailyActivity(DubbingDetailyActivity instance) {
      // The user object fills both the user-info and setting members; the share and web helpers
      // are new.
      DubbingDetailyActivity_MembersInjector.injectUserInfoProvide(instance, AppComponentImpl.this.getUser());
      DubbingDetailyActivity_MembersInjector.injectShareProvider(instance, AppComponentImpl.this.getUmengSettings());
      DubbingDetailyActivity_MembersInjector.injectSettingProvider(instance, AppComponentImpl.this.getUser());
      DubbingDetailyActivity_MembersInjector.injectWebService(instance, new WebViewNavigator());
      return instance;
    }

    private DubbingActivity injectDubbingActivity(DubbingActivity instance) {
      // The same DubbingRouter that getDubbingService returns.
      DubbingActivity_MembersInjector.injectDubbingService(instance, AppComponentImpl.this.getDubbing());
      return instance;
    }

    private DubbingWorksActivity injectDubbingWorksActivity(DubbingWorksActivity instance) {
      DubbingWorksActivity_MembersInjector.injectUserInfoProvide(instance, AppComponentImpl.this.getUser());
      return instance;
    }

    private PreviewDubbingActivity injectPreviewDubbingActivity(PreviewDubbingActivity instance) {
      PreviewDubbingActivityMembersInjector.injectSettingProvider(instance, AppComponentImpl.this.getUser());
      return instance;
    }

    private DubbingSaveSuccessActivity injectDubbingSaveSuccessActivity(
        DubbingSaveSuccessActivity instance) {
      // New UmengHelper for sharing; the setting member is the shared user object.
      DubbingSaveSuccessActivityMembersInjector.injectShareProvider(instance, AppComponentImpl.this.getUmengSettings());
      DubbingSaveSuccessActivityMembersInjector.injectSettingProvider(instance, AppComponentImpl.this.getUser());
      return instance;
    }

    private ExeCourseActivity injectExeCourseActivity(ExeCourseActivity instance) {
      // Gets the shared DictionaryRepository.
      ExeCourseActivityMembersInjector.injectDictService(instance, AppComponentImpl.this.getDatabase());
      return instance;
    }

    private DubbingChapterActivity injectDubbingChapterActivity(DubbingChapterActivity instance) {
      // A new ExeEntryImpl per activity; the DubbingRouter and the user object are shared.
      DubbingChapterActivityMembersInjector.injectExeService(instance, new ExeEntryImpl());
      DubbingChapterActivityMembersInjector.injectDubbingService(instance, AppComponentImpl.this.getDubbing());
      DubbingChapterActivityMembersInjector.injectUserService(instance, AppComponentImpl.this.getUser());
      return instance;
    }

    private OralCalcChapterActivity injectOralCalcChapterActivity(
        OralCalcChapterActivity instance) {
      // A new ExeEntryImpl and a new WebViewNavigator; the user object is shared.
      OralCalcChapterActivityMembersInjector.injectExeService(instance, new ExeEntryImpl());
      OralCalcChapterActivityMembersInjector.injectUserService(instance, AppComponentImpl.this.getUser());
      OralCalcChapterActivityMembersInjector.injectWebService(instance, new WebViewNavigator());
      return instance;
    }

    private SyncChapterActivity injectSyncChapterActivity(SyncChapterActivity instance) {
      // Same user, exe and web wiring as the oral and word chapter screens.
      com.telveria.qk.exe.ui.sync.SyncChapterMembersInjector.injectUserService(instance, AppComponentImpl.this.getUser());
      com.telveria.qk.exe.ui.sync.SyncChapterMembersInjector.injectExeService(instance, new ExeEntryImpl());
      com.telveria.qk.exe.ui.sync.SyncChapterMembersInjector.injectWebService(instance, new WebViewNavigator());
      return instance;
    }

    private SyncCourseActivity injectSyncCourseActivity(SyncCourseActivity instance) {
      SyncCourseMembersInjector.injectDictService(instance, AppComponentImpl.this.getDatabase());
      return instance;
    }

    private WordChapterActivity injectWordChapterActivity(WordChapterActivity instance) {
      WordChapterMembersInjector.injectWebService(instance, new WebViewNavigator());
      WordChapterMembersInjector.injectUserService(instance, AppComponentImpl.this.getUser());
      WordChapterMembersInjector.injectExeService(instance, new ExeEntryImpl());
      return instance;
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // The user object is passed twice: once as the setting provider and once cast to UserSession
      // for the user-service member. The login and upgrade helpers are new.
      SettingActivityMembersInjector.injectSettingProvide(instance, AppComponentImpl.this.getUser());
      SettingActivityMembersInjector.injectLoginProvider(instance, new LoginViewModel2());
      SettingActivityMembersInjector.injectUpgradeProvider(instance, new UpgradeViewModel());
      SettingActivityMembersInjector.injectAccountService(instance, AppComponentImpl.this.getAccount());
      SettingActivityMembersInjector.injectWebService(instance, new WebViewNavigator());
      // The cast selects the UserSession view of the same UserProfileViewModel.
      SettingActivityMembersInjector.injectUserService(instance, (UserSession) AppComponentImpl.this.getUser());
      return instance;
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivity_MembersInjector.injectWebService(instance, new WebViewNavigator());
      return instance;
    }

    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      UserInfoActivity_MembersInjector.injectAccountService(instance, AppComponentImpl.this.getAccount());
      return instance;
    }

    private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
      // New UmengService per activity.
      WithdrawActivity_MembersInjector.injectWxProvider(instance, new UmengService());
      return instance;
    }

    private TaskActivity injectTaskActivity(TaskActivity instance) {
      // New SaltScorePresenter per activity.
      TaskActivity_MembersInjector.injectSaltPointProvider(instance, new SaltScorePresenter());
      return instance;
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // Mirrors injectWebViewFragment member for member: shared user, account and WithdrawRouter
      // objects, and new share, social, coupon and player helpers.
      WebViewActivityMembersInjector.injectSettingProvider(instance, AppComponentImpl.this.getUser());
      WebViewActivityMembersInjector.injectShareProvider(instance, AppComponentImpl.this.getUmengSettings());
      WebViewActivityMembersInjector.injectWxProvider(instance, new UmengService());
      WebViewActivityMembersInjector.injectCouponProvider(instance, new CouponDialogHelper());
      WebViewActivityMembersInjector.injectAccountService(instance, AppComponentImpl.this.getAccount());
      WebViewActivityMembersInjector.injectPlayerService(instance, new PlayerLauncher());
      WebViewActivityMembersInjector.injectWithdrawService(instance, AppComponentImpl.this.getWithdraw());
      return instance;
    }

    private CaptchaRepository injectCaptchaRepository(CaptchaRepository instance) {
      // Each new repository gets a fresh LocalCaptchaDataSource as its data source and a fresh
      // RemoteCaptchaDataSource as its state.
      CaptchaSessionMembersInjector.setDataSource(instance, new LocalCaptchaDataSource());
      CaptchaSessionMembersInjector.setState(instance, new RemoteCaptchaDataSource());
      return instance;
    }

    private TaskRepository injectTaskRepository(TaskRepository instance) {
      // The remote source is the shared user object.
      TaskRepository_MembersInjector.injectRemoteSource(instance, AppComponentImpl.this.getUser());
      return instance;
    }

    /**
     * Builds a new map with 12 entries on each call, keyed by fully qualified ViewModel class
     * name. Each value is a cached wrapper whose get() creates a new assisted factory. A ViewModel
     * class without an entry here has no assisted factory in this component.
     */
    private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelProviderMap(
        ) {
      // newMapBuilder(12) matches the twelve puts. The two UserInfoViewModel keys differ by
      // package, so both entries survive. The double raw Provider casts widen each typed wrapper
      // to the map's value type.
      return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(12).put("com.telveria.qk.user.ui.setting.about.AboutViewModel",
        ((Provider) (Provider) getAboutViewModelFactoryProvider())).put("com.telveria.ykt.captcha.CaptchaViewModel",
        ((Provider) (Provider) getCaptchaViewModelFactoryProvider())).put("com.telveria.qk.dubbing.detaily.DubbingDetailyViewModel",
        ((Provider) (Provider) getDubbingDetailyViewModelFactoryProvider())).put("com.telveria.qk.dubbing.dubbing.DubbingViewModel",
        ((Provider) (Provider) getDubbingViewModelFactoryProvider())).put("com.telveria.qk.dubbing.dubbingworks.DubbingWorksViewModel",
        ((Provider) (Provider) getDubbingWorksViewModelFactoryProvider())).put("com.telveria.qk.account.login.LoginViewModel",
        ((Provider) (Provider) getLoginViewModelFactoryProvider())).put("com.telveria.module_saltpoint.SaltPointDetailyViewModel",
        ((Provider) (Provider) getSaltPointDetailyViewModelFactoryProvider())).put("com.telveria.qk.study.StudyViewModel",
        ((Provider) (Provider) getStudyViewModelFactoryProvider())).put("com.telveria.task.TaskViewModel",
        ((Provider) (Provider) getTaskViewModelFactoryProvider())).put("com.telveria.qk.user.ui.mine.UserInfoViewModel",
        ((Provider) (Provider) getUserInfoViewModelFactoryProvider())).put("com.telveria.qk.user.ui.userinfo.UserInfoViewModel",
        ((Provider) (Provider) getUserInfoEditViewModelFactoryProvider())).put("com.telveria.qk.withdraw.ui.WithdrawViewModel",
        ((Provider) (Provider) getWithdrawViewModelFactoryProvider())).build();
    }

    private ViewModelProvider.Factory getViewModelFactory() {
      // Combines this activity, the Application from the root module and the map; it runs again on
      // each getActivityViewModelFactory call.
      return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.applicationModule), getViewModelProviderMap());
    }

    /**
     * Builder for views attached directly to an activity; the setter rejects null.
     */
    private final class ViewComponentBuilder implements HiltComponents.ViewComponent.ViewComponentBuilder {
      private View view;

      @Override
      public ViewComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public HiltComponents.ViewComponent build() {
        // Requires view() to have been called first; otherwise it throws IllegalStateException.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl(view);
      }
    }

    /**
     * Builder for views hosted inside a fragment; only FragmentComponentImpl creates it.
     */
    private final class ViewWithFragmentComponentBuilder implements HiltComponents.ViewWithFragmentComponent.ViewWithFragmentComponentBuilder {
      private View view;

      @Override
      public ViewWithFragmentComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public HiltComponents.ViewWithFragmentComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentComponentImpl(view);
      }
    }

    /**
     * Fragment components are children of this activity component, so they reuse its map and
     * provider wrappers.
     */
    private final class FragmentComponentBuilder implements HiltComponents.FragmentComponent.FragmentComponentBuilder {
      private Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public HiltComponents.FragmentComponent build() {
        // Requires fragment() to have been called first; otherwise it throws
        // IllegalStateException.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(fragment);
      }
    }

    private final class ViewComponentImpl extends HiltComponents.ViewComponent {
      /**
       * The view is checked by the builder but not stored here.
       */
      private ViewComponentImpl(View viewParam) {

      }
    }

    private final class ViewWithFragmentComponentImpl extends HiltComponents.ViewWithFragmentComponent {
      private ViewWithFragmentComponentImpl(View viewParam) {

      }
    }

    /**
     * Per-fragment component. It injects fragments and dialogs with the root's services and builds
     * a fragment-based ViewModel factory over the parent activity's map.
     */
    private final class FragmentComponentImpl extends HiltComponents.FragmentComponent {
      /**
       * Passed to the ViewModel factory in place of the activity.
       */
      private final Fragment fragment;

      private FragmentComponentImpl(Fragment fragmentParam) {
        this.fragment = fragmentParam;
      }

      @Override
      public void inject(BlockPuzzleDialog blockPuzzleDialog) {

      }

      @Override
      public void inject(LoginPasswordFragment loginPasswordFragment) {
        injectLoginPasswordFragment(loginPasswordFragment);
      }

      @Override
      public void inject(LoginSMSFragment loginSMSFragment) {
        injectLoginSMSFragment(loginSMSFragment);
      }

      @Override
      public void inject(ForgetPasswordFragment forgetPasswordFragment) {
        injectForgetPasswordFragment(forgetPasswordFragment);
      }

      @Override
      public void inject(ModifyPasswordFragment modifyPasswordFragment) {

      }

      @Override
      public void inject(CouponDialog couponDialog) {
        injectCouponDialog(couponDialog);
      }

      @Override
      public void inject(ExeRankFragment exeRankFragment) {
        injectExeRankFragment(exeRankFragment);
      }

      @Override
      public void inject(ExeRecordFragment exeRecordFragment) {
        injectExeRecordFragment(exeRecordFragment);
      }

      @Override
      public void inject(StudyFilterDialog studyFilterDialog) {
        injectStudyFilterDialog(studyFilterDialog);
      }

      @Override
      public void inject(StudyFragment studyFragment) {
        injectStudyFragment(studyFragment);
      }

      @Override
      public void inject(GradeSelectDialog gradeSelectDialog) {
        injectGradeSelectDialog(gradeSelectDialog);
      }

      @Override
      public void inject(MineFragment mineFragment) {
        injectMineFragment(mineFragment);
      }

      @Override
      public void inject(com.telveria.qk.dubbing.widgets.GprsTipsDialog gprsTipsDialog) {
        injectGprsTipsDialog(gprsTipsDialog);
      }

      @Override
      public void inject(GprsTipsDialog gprsTipsDialog) {
        injectGprsTipsDialog2(gprsTipsDialog);
      }

      @Override
      public void inject(ModifyGradeDialog modifyGradeDialog) {
        injectModifyGradeDialog(modifyGradeDialog);
      }

      @Override
      public void inject(EncourageDialog encourageDialog) {
        injectEncourageDialog(encourageDialog);
      }

      @Override
      public void inject(RestDialog restDialog) {
        injectRestDialog(restDialog);
      }

      @Override
      public void inject(WebViewFragment webViewFragment) {
        injectWebViewFragment(webViewFragment);
      }

      @Override
      public void inject(WithdrawDialog withdrawDialog) {

      }

      @Override
      public void inject(WithdrawUnbindDialog withdrawUnbindDialog) {

      }

      @Override
      public void inject(AgreementDialog agreementDialog) {
        injectAgreementDialog(agreementDialog);
      }

      private ViewModelProvider.Factory getViewModelFactory() {
        // Uses the enclosing activity component's map, so fragments and their activity look up the
        // same keys and cached wrappers.
        return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.applicationModule), ActivityComponentImpl.this.getViewModelProviderMap());
      }

      private LoginPasswordFragment injectLoginPasswordFragment(
          LoginPasswordFragment instance) {
        // Shared AccountManager; the update listener is a new MainNavigator.
        LoginPasswordFragment_MembersInjector.injectAccountService(instance, AppComponentImpl.this.getAccount());
        LoginPasswordFragment_MembersInjector.injectUpdateListener(instance, new MainNavigator());
        return instance;
      }

      private LoginSMSFragment injectLoginSMSFragment(LoginSMSFragment instance) {
        // Same wiring as the password login fragment.
        LoginSMSFragment_MembersInjector.injectAccountService(instance, AppComponentImpl.this.getAccount());
        LoginSMSFragment_MembersInjector.injectUpdateListener(instance, new MainNavigator());
        return instance;
      }

      private ForgetPasswordFragment injectForgetPasswordFragment(
          ForgetPasswordFragment instance) {
        // Each ForgetPasswordFragment gets its own CaptchaDialogImpl.
        ForgetPasswordFragmentMembersInjector.injectService(instance, new CaptchaDialogImpl());
        return instance;
      }

      private CouponDialog injectCouponDialog(CouponDialog instance) {
        // The shared user object serves as the repository, and a new WebViewNavigator serves as
        // the service provider.
        CouponDialogMembersInjector.injectRepository(instance, AppComponentImpl.this.getUser());
        CouponDialogMembersInjector.injectServiceProvider(instance, new WebViewNavigator());
        return instance;
      }

      private ExeRankFragment injectExeRankFragment(ExeRankFragment instance) {
        // The service member is a new UmengHelper.
        ExeRankFragmentMembersInjector.injectService(instance, AppComponentImpl.this.getUmengSettings());
        return instance;
      }

      private ExeRecordFragment injectExeRecordFragment(ExeRecordFragment instance) {
        // The service member is a new WebViewNavigator.
        ExeRecordFragmentMembersInjector.injectService(instance, new WebViewNavigator());
        return instance;
      }

      private StudyFilterDialog injectStudyFilterDialog(StudyFilterDialog instance) {
        // Gets the shared DictionaryRepository.
        StudyFilterDialogMembersInjector.injectDictService(instance, AppComponentImpl.this.getDatabase());
        return instance;
      }

      private StudyFragment injectStudyFragment(StudyFragment instance) {
        // Gets the single TaskNavigatorImpl from getFragmentService, so every StudyFragment shares
        // it.
        StudyFragmentMembersInjector.injectFragmentService(instance, AppComponentImpl.this.getFragmentService());
        return instance;
      }

      private GradeSelectDialog injectGradeSelectDialog(GradeSelectDialog instance) {
        // Both the database and the user object are the root's shared instances.
        GradeSelectDialogMembersInjector.injectDictService(instance, AppComponentImpl.this.getDatabase());
        GradeSelectDialogMembersInjector.injectUserService(instance, AppComponentImpl.this.getUser());
        return instance;
      }

      private MineFragment injectMineFragment(MineFragment instance) {
        // Shared message presenter and user object; new web and popup helpers.
        MineFragmentMembersInjector.injectMessageProvider(instance, AppComponentImpl.this.getMessage());
        MineFragmentMembersInjector.injectUserInfoProvider(instance, AppComponentImpl.this.getUser());
        MineFragmentMembersInjector.injectWebService(instance, new WebViewNavigator());
        MineFragmentMembersInjector.injectSaltPointService(instance, new SaltScorePresenter());
        return instance;
      }

      /**
       * Dialog from the dubbing widgets package. It is named by its qualified type because the
       * imported GprsTipsDialog is the player one; both receive the same user object.
       */
      private com.telveria.qk.dubbing.widgets.GprsTipsDialog injectGprsTipsDialog(
          com.telveria.qk.dubbing.widgets.GprsTipsDialog instance) {
        com.telveria.qk.dubbing.widgets.GprsTipsDialogMembersInjector.injectSettingProvider(instance, AppComponentImpl.this.getUser());
        return instance;
      }

      private GprsTipsDialog injectGprsTipsDialog2(GprsTipsDialog instance) {
        // The player-package dialog, wired the same way as the dubbing one.
        GprsTipsDialogMembersInjector.injectSettingProvider(instance, AppComponentImpl.this.getUser());
        return instance;
      }

      private ModifyGradeDialog injectModifyGradeDialog(ModifyGradeDialog instance) {
        // Gets the shared DictionaryRepository.
        ModifyGradeDialog_MembersInjector.injectDialogService(instance, AppComponentImpl.this.getDatabase());
        return instance;
      }

      private EncourageDialog injectEncourageDialog(EncourageDialog instance) {
        // The encourage and rest dialogs share the scoped SoundTipPlayer with TipsManager.
        EncourageDialogMembersInjector.injectRepository(instance, AppComponentImpl.this.getTips());
        return instance;
      }

      private RestDialog injectRestDialog(RestDialog instance) {
        RestDialogMembersInjector.injectRepository(instance, AppComponentImpl.this.getTips());
        return instance;
      }

      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        // Same members as WebViewActivity: shared user, account and withdraw objects, and new
        // share, social, coupon and player helpers.
        WebViewFragmentMembersInjector.injectSettingProvider(instance, AppComponentImpl.this.getUser());
        WebViewFragmentMembersInjector.injectShareProvider(instance, AppComponentImpl.this.getUmengSettings());
        WebViewFragmentMembersInjector.injectWxProvider(instance, new UmengService());
        WebViewFragmentMembersInjector.injectCouponProvider(instance, new CouponDialogHelper());
        WebViewFragmentMembersInjector.injectAccountService(instance, AppComponentImpl.this.getAccount());
        WebViewFragmentMembersInjector.injectPlayerService(instance, new PlayerLauncher());
        WebViewFragmentMembersInjector.injectWithdrawService(instance, AppComponentImpl.this.getWithdraw());
        return instance;
      }

      private AgreementDialog injectAgreementDialog(AgreementDialog instance) {
        // New WebViewNavigator per dialog.
        AgreementDialogMembersInjector.injectWebService(instance, new WebViewNavigator());
        return instance;
      }

      @Override
      public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
        // A one-element set rebuilt on each call, like the activity version.
        return Collections.singleton(getViewModelFactory());
      }

      @Override
      public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // New builder on each call for views inside this fragment.
        return new ViewWithFragmentComponentBuilder();
      }
    }

    /**
     * Separate from the root's SwitchingProvider. The ids here, 0 to 13, name this component's
     * create methods, and every case builds a new object on each get(), so caching exists only at
     * the wrapper level.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the map value under the TaskViewModel key wraps id 9. Its get() runs
        // createTaskViewModelFactory, which receives the id-10 wrapper; that wrapper's get() runs
        // createTaskRepository and builds a repository holding the shared user object.
        switch (id) {
          case 0: // com.telveria.qk.user.ui.setting.about.AboutViewModel 
          return (T) createAboutViewModelFactory();

          case 1: // com.telveria.ykt.captcha.CaptchaViewModel 
          return (T) createCaptchaViewModelFactory();

          case 2: // com.telveria.ykt.captcha.data.CaptchaRepository 
          return (T) createCaptchaRepository();

          case 3: // com.telveria.qk.dubbing.detaily.DubbingDetailyViewModel 
          return (T) createDubbingDetailyViewModelFactory();

          case 4: // com.telveria.qk.dubbing.dubbing.DubbingViewModel 
          return (T) createDubbingViewModelFactory();

          case 5: // com.telveria.qk.dubbing.dubbingworks.DubbingWorksViewModel 
          return (T) createDubbingWorksViewModelFactory();

          case 6: // com.telveria.qk.account.login.LoginViewModel 
          return (T) createLoginViewModelFactory();

          case 7: // com.telveria.module_saltpoint.SaltPointDetailyViewModel 
          return (T) createSaltPointDetailyViewModelFactory();

          case 8: // com.telveria.qk.study.StudyViewModel 
          return (T) createStudyViewModelFactory();

          case 9: // com.telveria.task.TaskViewModel 
          return (T) createTaskViewModelFactory();

          case 10: // com.telveria.task.data.TaskRepository 
          return (T) createTaskRepository();

          case 11: // com.telveria.qk.user.ui.mine.UserInfoViewModel 
          return (T) createUserInfoViewModelFactory();

          case 12: // com.telveria.qk.user.ui.userinfo.UserInfoViewModel 
          return (T) createUserInfoEditViewModelFactory();

          case 13: // com.telveria.qk.withdraw.ui.WithdrawViewModel 
          return (T) createWithdrawViewModelFactory();

          // As in the root version, an id without a case fails only when get() is called.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
