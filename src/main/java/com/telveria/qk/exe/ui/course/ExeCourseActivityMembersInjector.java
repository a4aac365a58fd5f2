/*
 * Sets the course activity's dictService field from a RemoteService provider. The constructor and
 * create only keep the provider, and nothing is fetched until injectMembers runs.
 */
package com.telveria.qk.exe.ui.course;

import dagger.MembersInjector;

import com.telveria.base.dict.RemoteService;

import javax.inject.Provider;

public final class ExeCourseActivityMembersInjector implements MembersInjector<ExeCourseActivity> {
    private final Provider<RemoteService> dictServiceProvider;

    public ExeCourseActivityMembersInjector(Provider<RemoteService> dictServiceProvider) {
        this.dictServiceProvider = dictServiceProvider;
    }

    public static MembersInjector<ExeCourseActivity> create(Provider<RemoteService> dictServiceProvider) {
        return new ExeCourseActivityMembersInjector(dictServiceProvider);
    }

    @Override
    public void injectMembers(ExeCourseActivity instance) {
        // Calls get() on every injection, so whatever the provider yields at that moment is
        // written; the static setter does the assignment.
        injectDictService(instance, dictServiceProvider.get());
    }

    public static void injectDictService(ExeCourseActivity instance, RemoteService dictService) {
        instance.dictService = dictService;
    }
}
