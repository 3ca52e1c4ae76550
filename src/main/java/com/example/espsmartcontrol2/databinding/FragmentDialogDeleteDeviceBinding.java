/*
 * Wraps the fragment_dialog_delete_device layout in a holder of its title text, a second text
 * view, and the yes and no buttons. inflate builds the root and attaches it on request, then
 * passes it to bind. bind finds each of the four views by id. It returns a holder only when all
 * are present, and otherwise throws a NullPointerException naming the first missing one.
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

public final class FragmentDialogDeleteDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two buttons are exposed as fields only; this holder attaches no click handling, so callers
   * set it on these references.
   */
  @NonNull
  public final Button dialogDeviceDeleteBtnNo;

  @NonNull
  public final Button dialogDeviceDeleteBtnYes;

  @NonNull
  public final TextView dialogDeviceDeleteTitle;

  @NonNull
  public final TextView textView;

  /**
   * Only bind reaches this, after each of the four lookups has returned non-null.
   */
  private FragmentDialogDeleteDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogDeviceDeleteBtnNo, @NonNull Button dialogDeviceDeleteBtnYes,
      @NonNull TextView dialogDeviceDeleteTitle, @NonNull TextView textView) {
    this.rootView = rootView;
    this.dialogDeviceDeleteBtnNo = dialogDeviceDeleteBtnNo;
    this.dialogDeviceDeleteBtnYes = dialogDeviceDeleteBtnYes;
    this.dialogDeviceDeleteTitle = dialogDeviceDeleteTitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the dialog root has no container for its layout parameters when
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and only with a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The buttons are searched first. If dialog_device_delete_btn_yes is missing, id holds that id
    // at the break, and later views are not checked.
    missingId: {
      id = R.id.dialog_device_delete_btn_no;
      Button dialogDeviceDeleteBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceDeleteBtnNo == null) {
        break missingId;
      }

      id = R.id.dialog_device_delete_btn_yes;
      Button dialogDeviceDeleteBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceDeleteBtnYes == null) {
        break missingId;
      }

      id = R.id.dialog_device_delete_title;
      TextView dialogDeviceDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceDeleteTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast after all lookups, so a root that is not a ConstraintLayout gives
      // ClassCastException only when every child was found.
      return new FragmentDialogDeleteDeviceBinding((ConstraintLayout) rootView,
          dialogDeviceDeleteBtnNo, dialogDeviceDeleteBtnYes, dialogDeviceDeleteTitle, textView);
    }
    // The numeric id that ended the search is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
