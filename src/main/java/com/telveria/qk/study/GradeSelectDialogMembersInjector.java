/*
 * Fills a GradeSelectDialog's two service fields from Dagger providers. injectMembers calls
 * injectFields, which resolves the RemoteService provider and then the UserSession provider, once
 * each per injection. It passes each value to a static setter that writes the field directly.
 */
package com.telveria.qk.study;

import com.telveria.base.dict.RemoteService;
import com.telveria.base.user.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeSelectDialogMembersInjector implements MembersInjector<GradeSelectDialog> {
  private final Provider<RemoteService> dictServiceProvider;

  private final Provider<UserSession> userServiceProvider;

  public GradeSelectDialogMembersInjector(Provider<RemoteService> dictServiceProvider,
      Provider<UserSession> userServiceProvider) {
    this.dictServiceProvider = dictServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<GradeSelectDialog> create(Provider<RemoteService> dictServiceProvider,
      Provider<UserSession> userServiceProvider) {
    return new GradeSelectDialogMembersInjector(dictServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(GradeSelectDialog instance) {
    injectFields(instance);
  }

  public void injectFields(GradeSelectDialog instance) {
    // A failure in the first provider leaves both fields unset; a failure in the second leaves
    // only dictService set.
    injectDictService(instance, dictServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectDictService(GradeSelectDialog instance, RemoteService dictService) {
    instance.dictService = dictService;
  }

  /**
   * The session is stored in the dialog's userInfoProvide field.
   */
  public static void injectUserService(GradeSelectDialog instance, UserSession userInfoProvide) {
    instance.userInfoProvide = userInfoProvide;
  }
}
