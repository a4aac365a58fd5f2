/*
 * Typed view holder for the exe_activity_exe_course layout. bind resolves six views by id, turning
 * the two switch includes into ExeLayoutSwitchBinding objects and the toolbar include into an
 * ExeLayoutCommonHeaderBinding, so callers reach those sub-layouts' children through the nested
 * bindings. inflate creates the layout and delegates to bind; if any id is absent the lookup stops
 * there and a NullPointerException naming that id is thrown.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.exe.R;

public final class ExeActivityExeCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSwitchContent;

  /**
   * Bound from the view with id cl_switch_grade, so the field name and the id differ;
   * switchVersion likewise comes from cl_switch_version.
   */
  @NonNull
  public final ExeLayoutSwitchBinding switchGrade;

  @NonNull
  public final ExeLayoutSwitchBinding switchVersion;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final ExeLayoutCommonHeaderBinding toolbarHeader;

  private ExeActivityExeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwitchContent, @NonNull ExeLayoutSwitchBinding switchGrade,
      @NonNull ExeLayoutSwitchBinding switchVersion, @NonNull ImageView ivSubject,
      @NonNull RecyclerView rvCourse, @NonNull ExeLayoutCommonHeaderBinding toolbarHeader) {
    this.rootView = rootView;
    this.clSwitchContent = clSwitchContent;
    this.switchGrade = switchGrade;
    this.switchVersion = switchVersion;
    this.ivSubject = ivSubject;
    this.rvCourse = rvCourse;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeActivityExeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeActivityExeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when asked, addView does it afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.exe_activity_exe_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeActivityExeCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_switch_content;
      ConstraintLayout clSwitchContent = rootView.findViewById(id);
      if (clSwitchContent == null) {
        break missingId;
      }

      id = R.id.cl_switch_grade;
      View clSwitchGrade = rootView.findViewById(id);
      if (clSwitchGrade == null) {
        break missingId;
      }
      // Wrapped only after the null check, so a missing include is reported under cl_switch_grade
      // rather than failing inside the nested bind.
      ExeLayoutSwitchBinding binding_switchGrade = ExeLayoutSwitchBinding.bind(clSwitchGrade);

      id = R.id.cl_switch_version;
      View clSwitchVersion = rootView.findViewById(id);
      if (clSwitchVersion == null) {
        break missingId;
      }
      ExeLayoutSwitchBinding binding_switchVersion = ExeLayoutSwitchBinding.bind(clSwitchVersion);

      id = R.id.iv_subject;
      ImageView ivSubject = rootView.findViewById(id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ExeLayoutCommonHeaderBinding binding_toolbarHeader = ExeLayoutCommonHeaderBinding.bind(toolbarHeader);

      // rootView is cast to ConstraintLayout, which must be the layout's root type.
      return new ExeActivityExeCourseBinding((ConstraintLayout) rootView, clSwitchContent,
          binding_switchGrade, binding_switchVersion, ivSubject, rvCourse, binding_toolbarHeader);
    }
    // id is whichever lookup failed, e.g. rv_course when only that view is absent, and
    // getResourceName gives its package:id/rv_course form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
