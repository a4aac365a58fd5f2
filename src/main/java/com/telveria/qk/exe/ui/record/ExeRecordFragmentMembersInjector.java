/*
 * Injects the record fragment's webService field with a WebHost fetched from the stored provider
 * on every injectMembers call.
 */
package com.telveria.qk.exe.ui.record;

import dagger.MembersInjector;

import com.telveria.base.web.WebHost;

import javax.inject.Provider;

public final class ExeRecordFragmentMembersInjector implements MembersInjector<ExeRecordFragment> {
  private final Provider<WebHost> serviceProvider;

  public ExeRecordFragmentMembersInjector(Provider<WebHost> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ExeRecordFragment> create(
      Provider<WebHost> serviceProvider) {
    return new ExeRecordFragmentMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ExeRecordFragment instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Static, so the field can be set from a ready WebHost without the provider; it overwrites any
   * earlier value.
   */
  public static void injectService(ExeRecordFragment instance, WebHost service) {
    instance.webService = service;
  }
}
