/*
 * Fills ten fields of a MainActivity from Dagger providers. injectMembers walks the providers in a
 * fixed order, calls get() on each and passes the result to a static setter that writes one field
 * directly on the activity. Those static setters can also be called alone to set a single field.
 * The providers are fixed at construction, through the constructor or the create factory, and are
 * read only when injectMembers runs.
 */
package com.telveria.main.ui.main;

import com.telveria.base.callback.Listener;
import com.telveria.base.service.account.AccountService;
import com.telveria.base.fragment.FragmentProvider;
import com.telveria.base.popup.PopupHost;
import com.telveria.base.reminder.ReminderSource;
import com.telveria.base.social.SdkInitializer;
import com.telveria.base.social.ShareDialogHost;
import com.telveria.base.user.UserSession;
import com.telveria.base.web.WebHost;
import com.telveria.main.ui.upgrade.UpgradeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    /**
     * Each Provider is kept unresolved; get() is called once per injectMembers call, so whether an
     * activity receives a shared or a new object depends on how the binding is provided.
     */
    private final Provider<UpgradeViewModel> upgradeProvider;

    private final Provider<SdkInitializer> pushProvider;

    private final Provider<Listener> clientInfoProvider;

    private final Provider<UserSession> userService;

    private final Provider<PopupHost> saltPointProvider;

    private final Provider<ShareDialogHost> iShareProvider;

    private final Provider<ReminderSource> tipsProvider;

    private final Provider<AccountService> accountService;

    private final Provider<WebHost> webService;

    private final Provider<FragmentProvider> studyService;

    /**
     * Stores the providers as given and resolves nothing, so a binding that cannot be produced
     * only fails later, inside injectMembers.
     */
    public MainActivityMembersInjector(Provider<UpgradeViewModel> upgradeProvider,
                                       Provider<SdkInitializer> pushProvider, Provider<Listener> clientInfoProvider,
                                       Provider<UserSession> userService, Provider<PopupHost> saltPointProvider,
                                       Provider<ShareDialogHost> iShareProvider, Provider<ReminderSource> tipsProvider,
                                       Provider<AccountService> accountService, Provider<WebHost> webService,
                                       Provider<FragmentProvider> studyService) {
        this.upgradeProvider = upgradeProvider;
        this.pushProvider = pushProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.userService = userService;
        this.saltPointProvider = saltPointProvider;
        this.iShareProvider = iShareProvider;
        this.tipsProvider = tipsProvider;
        this.accountService = accountService;
        this.webService = webService;
        this.studyService = studyService;
    }

    /**
     * Static factory that forwards its ten providers, in the same order, to the constructor and
     * returns the injector typed as MembersInjector<MainActivity>.
     */
    public static MembersInjector<MainActivity> create(
            Provider<UpgradeViewModel> upgradeProvider, Provider<SdkInitializer> pushProvider,
            Provider<Listener> clientInfoProvider, Provider<UserSession> userService,
            Provider<PopupHost> saltPointProvider, Provider<ShareDialogHost> iShareProvider,
            Provider<ReminderSource> tipsProvider, Provider<AccountService> accountService,
            Provider<WebHost> webService, Provider<FragmentProvider> studyService) {
        return new MainActivityMembersInjector(upgradeProvider, pushProvider, clientInfoProvider, userService, saltPointProvider, iShareProvider, tipsProvider, accountService, webService, studyService);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectUpgradeProvider(instance, upgradeProvider.get());
        injectPushProvider(instance, pushProvider.get());
        injectClientInfoProvider(instance, clientInfoProvider.get());
        injectUserService(instance, userService.get());
        injectSaltPointProvider(instance, saltPointProvider.get());
        injectIShareProvider(instance, iShareProvider.get());
        injectTipsProvider(instance, tipsProvider.get());
        injectAccountService(instance, accountService.get());
        injectWebService(instance, webService.get());
        injectStudyService(instance, studyService.get());
    }

    /**
     * Writes straight to the activity's field, so that field must be visible to this package
     * rather than private, and any previous value is overwritten.
     */
    public static void injectUpgradeProvider(MainActivity instance, UpgradeViewModel upgradeProvider) {
        instance.upgradeProvider = upgradeProvider;
    }

    public static void injectPushProvider(MainActivity instance, SdkInitializer pushProvider) {
        instance.pushProvider = pushProvider;
    }

    /**
     * Sets the activity field clientInfoProvide from the value that injectMembers takes from the
     * clientInfoProvider provider.
     */
    public static void injectClientInfoProvider(MainActivity instance,
                                               Listener clientInfoProvide) {
        instance.clientInfoProvide = clientInfoProvide;
    }

    public static void injectUserService(MainActivity instance, UserSession userService) {
        instance.userService = userService;
    }

    public static void injectSaltPointProvider(MainActivity instance,
                                               PopupHost saltPointProvider) {
        instance.saltPointProvider = saltPointProvider;
    }

    public static void injectIShareProvider(MainActivity instance,
                                            ShareDialogHost iShareProvider) {
        instance.iShareProvider = iShareProvider;
    }

    public static void injectTipsProvider(MainActivity instance, ReminderSource tipsProvider) {
        instance.tipsProvider = tipsProvider;
    }

    public static void injectAccountService(MainActivity instance, AccountService accountService) {
        instance.accountService = accountService;
    }

    public static void injectWebService(MainActivity instance, WebHost webService) {
        instance.webService = webService;
    }

    /**
     * Last assignment made by injectMembers; once it returns, each of the ten fields holds the
     * value from its provider.
     */
    public static void injectStudyService(MainActivity instance, FragmentProvider studyService) {
        instance.studyService = studyService;
    }
}
