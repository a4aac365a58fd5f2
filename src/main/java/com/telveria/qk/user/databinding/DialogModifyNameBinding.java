/*
 * Binds the dialog_modify_name layout to its submit button, its text input and a toolbar that is
 * itself wrapped in a nested UserLayoutToolbarBinding. inflate builds the tree and calls bind.
 * bind checks the three children in order and, for the toolbar, hands the found view to
 * UserLayoutToolbarBinding.bind before constructing this object.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

public final class DialogModifyNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogModifyNameSubmit;

  @NonNull
  public final EditText etDialogModifyNameInput;

  /**
   * A nested binding rather than a view: its own views are reached through this object, built from
   * the toolbar view found in bind.
   */
  @NonNull
  public final UserLayoutToolbarBinding toolbar;

  private DialogModifyNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogModifyNameSubmit, @NonNull EditText etDialogModifyNameInput,
      @NonNull UserLayoutToolbarBinding toolbar) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modify_name, parent, false);
    // Only reached when attachToParent is true, and then parent must be non-null.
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
      // Looked up as a plain View because it is only used as the root passed to the nested
      // binding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes through unchanged, since this method
      // catches nothing and only turns null lookups into its own error.
      UserLayoutToolbarBinding binding_toolbar = UserLayoutToolbarBinding.bind(toolbar);

      return new DialogModifyNameBinding((ConstraintLayout) rootView, btnDialogModifyNameSubmit,
          etDialogModifyNameInput, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
