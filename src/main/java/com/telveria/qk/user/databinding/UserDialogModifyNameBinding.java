/*
 * Holds typed references to the three views of the modify-name dialog layout. The inflate
 * overloads load R.layout.user_dialog_modify_name and pass its root to bind. bind finds the views
 * by id, wraps the toolbar view in a UserLayoutToolbarBinding and builds the instance. If any id
 * is absent, it throws NullPointerException instead.
 */
package com.telveria.qk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveria.qk.user.R;

public final class UserDialogModifyNameBinding implements ViewBinding {

  private final ConstraintLayout rootLayout;


  public final TextView submitButton;


  public final EditText nameInput;


  public final UserLayoutToolbarBinding toolbar;


  private UserDialogModifyNameBinding(ConstraintLayout rootLayout,  TextView submitButton,  EditText nameInput,  UserLayoutToolbarBinding toolbar) {

    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.toolbar = toolbar;
  }

  @Override

  public View getRoot() {
    return getRootLayout();
  }


  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static UserDialogModifyNameBinding inflate( LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserDialogModifyNameBinding inflate( LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent. A non-null parent still supplies layout params. attachToParent set to true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.user_dialog_modify_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserDialogModifyNameBinding bind( View rootView) {

    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was not
    // found. The code below therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.btn_dialog_modify_name_submit;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_dialog_modify_name_input;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      UserLayoutToolbarBinding binding_toolbar = UserLayoutToolbarBinding.bind(toolbar);

      return new UserDialogModifyNameBinding((ConstraintLayout) rootView, submitButton, nameInput,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
