/*
 * Fills two fields of a SetPasswordActivity: saltPointProvider with a PopupHost and mainService
 * with an UpdateListener. injectMembers passes the work to injectFields, which takes one value
 * from each provider and hands it to the matching static setter. The static setters can also be
 * called on their own to assign a single field.
 */
package com.telveria.qk.account.modifypassword;

import com.telveria.base.popup.PopupHost;
import com.telveria.base.update.UpdateListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivityMembersInjector implements MembersInjector<SetPasswordActivity> {
    private final Provider<UpdateListener> mainServiceProvider;
    private final Provider<PopupHost> saltPointProvider;

    /**
     * Both this constructor and create take the PopupHost provider first and the UpdateListener
     * provider second, which is the reverse of the field declaration order.
     */
    public SetPasswordActivityMembersInjector(Provider<PopupHost> saltPointProvider, Provider<UpdateListener> mainServiceProvider) {
        this.saltPointProvider = saltPointProvider;
        this.mainServiceProvider = mainServiceProvider;
    }

    public static MembersInjector<SetPasswordActivity> create(Provider<PopupHost> saltPointProvider, Provider<UpdateListener> mainServiceProvider) {
        return new SetPasswordActivityMembersInjector(saltPointProvider, mainServiceProvider);
    }

    @Override
    public void injectMembers(SetPasswordActivity instance) {
        injectFields(instance);
    }

    public void injectFields(SetPasswordActivity instance) {
        // The PopupHost is fetched and assigned before the UpdateListener, so if the second
        // provider throws, saltPointProvider is already set and mainService is not.
        injectSaltPointProvider(instance, this.saltPointProvider.get());
        injectMainService(instance, this.mainServiceProvider.get());
    }

    public static void injectSaltPointProvider(SetPasswordActivity instance, PopupHost saltPointProvider) {
        instance.saltPointProvider = saltPointProvider;
    }

    public static void injectMainService(SetPasswordActivity instance, UpdateListener mainService) {
        instance.mainService = mainService;
    }
}
