/*
 * Holds the two views of the exe_fragment_exe_record layout, a SmartRefreshLayout and a
 * RecyclerView, found by bind, which both inflate overloads call after inflating detached.
 */
package com.telveria.qk.exe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.exe.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ExeFragmentExeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshRecord;

  @NonNull
  public final RecyclerView rvRecordList;

  private ExeFragmentExeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshRecord, @NonNull RecyclerView rvRecordList) {
    this.rootView = rootView;
    this.refreshRecord = refreshRecord;
    this.rvRecordList = rvRecordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeFragmentExeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeFragmentExeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.exe_fragment_exe_record, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeFragmentExeRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // refresh_record is checked before rv_record_list, so if both are missing only refresh_record
    // appears in the message.
    missingId: {
      id = R.id.refresh_record;
      SmartRefreshLayout refreshRecord = rootView.findViewById(id);
      if (refreshRecord == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = rootView.findViewById(id);
      if (rvRecordList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though both lookups passed.
      return new ExeFragmentExeRecordBinding((ConstraintLayout) rootView, refreshRecord,
          rvRecordList);
    }
    // Resolves the failing id to its full resource name and throws, so bind never returns a partly
    // filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
