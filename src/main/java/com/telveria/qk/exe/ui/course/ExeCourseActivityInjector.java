/*
 * Declares the hook a component implements to inject the course activity.
 */
package com.telveria.qk.exe.ui.course;

public interface ExeCourseActivityInjector {
    void inject(ExeCourseActivity activity);
}
