/*
 * Fills five fields of a StartUpActivity from Dagger providers held since construction.
 * injectMembers calls get() on each provider in a fixed order and hands the value to a static
 * setter that assigns the activity's field directly. Those setters can also be used one at a time.
 * Nothing is resolved until injectMembers runs.
 */
package com.telveria.main.ui.start;

import com.telveria.base.service.account.AccountService;
import com.telveria.base.dict.RemoteService;
import com.telveria.base.reminder.ReminderSource;
import com.telveria.base.status.StatusProvider;
import com.telveria.base.update.UpdateListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartUpActivityMembersInjector implements MembersInjector<StartUpActivity> {
    private final Provider<ReminderSource> tipsProvider;

    private final Provider<RemoteService> dictService;

    private final Provider<AccountService> accountService;

    private final Provider<UpdateListener> mainService;

    private final Provider<StatusProvider> fixingService;

    /**
     * Only stores the providers; a binding that cannot be produced surfaces later, when
     * injectMembers calls its get().
     */
    public StartUpActivityMembersInjector(Provider<ReminderSource> tipsProvider,
                                          Provider<RemoteService> dictService, Provider<AccountService> accountService,
                                          Provider<UpdateListener> mainService,
                                          Provider<StatusProvider> fixingService) {
        this.tipsProvider = tipsProvider;
        this.dictService = dictService;
        this.accountService = accountService;
        this.mainService = mainService;
        this.fixingService = fixingService;
    }

    public static MembersInjector<StartUpActivity> create(
            Provider<ReminderSource> tipsProvider, Provider<RemoteService> dictService,
            Provider<AccountService> accountService, Provider<UpdateListener> mainService,
            Provider<StatusProvider> fixingService) {
        return new StartUpActivityMembersInjector(tipsProvider, dictService, accountService, mainService, fixingService);
    }

    @Override
    public void injectMembers(StartUpActivity instance) {
        injectTipsProvider(instance, tipsProvider.get());
        injectDictService(instance, dictService.get());
        injectAccountService(instance, accountService.get());
        injectMainService(instance, mainService.get());
        injectFixingService(instance, fixingService.get());
    }

    /**
     * Direct assignment requires the field to be visible within this package; a second call
     * overwrites the first value.
     */
    public static void injectTipsProvider(StartUpActivity instance, ReminderSource tipsProvider) {
        instance.tipsProvider = tipsProvider;
    }

    public static void injectDictService(StartUpActivity instance, RemoteService dictService) {
        instance.dictService = dictService;
    }

    public static void injectAccountService(StartUpActivity instance,
                                            AccountService accountService) {
        instance.accountService = accountService;
    }

    /**
     * Assigns the UpdateListener value to the field mainService exactly as given, so a null from
     * the provider would be stored as null.
     */
    public static void injectMainService(StartUpActivity instance, UpdateListener mainService) {
        instance.mainService = mainService;
    }

    public static void injectFixingService(StartUpActivity instance,
                                           StatusProvider fixingService) {
        instance.fixingService = fixingService;
    }
}
