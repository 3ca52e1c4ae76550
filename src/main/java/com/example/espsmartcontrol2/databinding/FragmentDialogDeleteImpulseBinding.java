/*
 * Wraps the delete-impulse dialog layout: inflate builds the tree from
 * R.layout.fragment_dialog_delete_impulse and hands it to bind, which finds the title text, the no
 * and yes buttons and textView by ID and stores them in final fields. Instances come only from
 * inflate or bind, because the constructor is private, so each field is set exactly once and is
 * non-null.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;

public final class FragmentDialogDeleteImpulseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogDeviceDeleteTitle;

  @NonNull
  public final Button dialogImpulseDeleteBtnNo;

  @NonNull
  public final Button dialogImpulseDeleteBtnYes;

  @NonNull
  public final TextView textView;

  private FragmentDialogDeleteImpulseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogDeviceDeleteTitle, @NonNull Button dialogImpulseDeleteBtnNo,
      @NonNull Button dialogImpulseDeleteBtnYes, @NonNull TextView textView) {
    this.rootView = rootView;
    this.dialogDeviceDeleteTitle = dialogDeviceDeleteTitle;
    this.dialogImpulseDeleteBtnNo = dialogImpulseDeleteBtnNo;
    this.dialogImpulseDeleteBtnYes = dialogImpulseDeleteBtnYes;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeleteImpulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteImpulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, the view bind expects, while
    // parent still shapes its layout params; attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_impulse, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, else
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteImpulseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent ID; if only textView were missing,
      // the three earlier views are found and discarded and the error names R.id.textView.
      id = R.id.dialog_device_delete_title;
      TextView dialogDeviceDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceDeleteTitle == null) {
        break missingId;
      }

      id = R.id.dialog_impulse_delete_btn_no;
      Button dialogImpulseDeleteBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogImpulseDeleteBtnNo == null) {
        break missingId;
      }

      id = R.id.dialog_impulse_delete_btn_yes;
      Button dialogImpulseDeleteBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogImpulseDeleteBtnYes == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentDialogDeleteImpulseBinding((ConstraintLayout) rootView,
          dialogDeviceDeleteTitle, dialogImpulseDeleteBtnNo, dialogImpulseDeleteBtnYes, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
