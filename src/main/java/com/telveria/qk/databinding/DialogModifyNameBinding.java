/*
 * Maps the dialog_modify_name layout to a submit Button, an EditText for the input and a nested
 * binding for an included toolbar. bind resolves the two direct children, then finds the toolbar
 * view and binds it with LayoutToolbarBinding. One call therefore gives access to the toolbar's
 * back image and title as well.
 */
package com.telveria.qk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.R;

public final class DialogModifyNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogModifyNameSubmit;

  @NonNull
  public final EditText etDialogModifyNameInput;

  /**
   * Holds a LayoutToolbarBinding rather than a plain View, so the toolbar's own children are
   * reached through toolbar.ivToobarBack and toolbar.tvToolbarTitle.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private DialogModifyNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogModifyNameSubmit, @NonNull EditText etDialogModifyNameInput,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnDialogModifyNameSubmit = btnDialogModifyNameSubmit;
    this.etDialogModifyNameInput = etDialogModifyNameInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog_modify_name_submit;
      Button btnDialogModifyNameSubmit = rootView.findViewById(id);
      if (btnDialogModifyNameSubmit == null) {
        break missingId;
      }

      id = R.id.et_dialog_modify_name_input;
      EditText etDialogModifyNameInput = rootView.findViewById(id);
      if (etDialogModifyNameInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind throws on its own if the toolbar view lacks its children or is not a
      // ConstraintLayout. Such failures bypass the break path here and report the inner ID instead
      // of R.id.toolbar.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new DialogModifyNameBinding((ConstraintLayout) rootView, btnDialogModifyNameSubmit,
          etDialogModifyNameInput, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
