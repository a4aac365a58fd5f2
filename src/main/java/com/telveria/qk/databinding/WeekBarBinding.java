/*
 * Inflates week_bar straight into a given parent and binds that parent, so getRoot returns the
 * parent rather than a separately inflated view.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class WeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit checks back the NonNull annotations for callers that pass null anyway.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    inflater.inflate(R.layout.week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static WeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WeekBarBinding(rootView);
  }
}
