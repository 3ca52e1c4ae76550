/*
 * Wraps the delete-event dialog layout in typed view references: inflate builds the tree from
 * R.layout.fragment_dialog_delete_event and passes it to bind, which finds two buttons and two
 * text views by ID and keeps them in final fields. Since the constructor is private, inflate or
 * bind is the only way to get an instance, and every field is filled once there.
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

public final class FragmentDialogDeleteEventBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the passed view to ConstraintLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogEventDeleteBtnNo;

  @NonNull
  public final Button dialogEventDeleteBtnYes;

  @NonNull
  public final TextView dialogEventDeleteTitle;

  @NonNull
  public final TextView questionDeleteDialog;

  private FragmentDialogDeleteEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogEventDeleteBtnNo, @NonNull Button dialogEventDeleteBtnYes,
      @NonNull TextView dialogEventDeleteTitle, @NonNull TextView questionDeleteDialog) {
    this.rootView = rootView;
    this.dialogEventDeleteBtnNo = dialogEventDeleteBtnNo;
    this.dialogEventDeleteBtnYes = dialogEventDeleteBtnYes;
    this.dialogEventDeleteTitle = dialogEventDeleteTitle;
    this.questionDeleteDialog = questionDeleteDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeleteEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies the root's layout params and the
    // returned view is the layout root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_event, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteEventBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so after a break id names the view that was
      // missing; with both buttons absent, the message reports dialog_event_delete_btn_no, the
      // first one checked.
      id = R.id.dialog_event_delete_btn_no;
      Button dialogEventDeleteBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventDeleteBtnNo == null) {
        break missingId;
      }

      id = R.id.dialog_event_delete_btn_yes;
      Button dialogEventDeleteBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventDeleteBtnYes == null) {
        break missingId;
      }

      id = R.id.dialog_event_delete_title;
      TextView dialogEventDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventDeleteTitle == null) {
        break missingId;
      }

      id = R.id.question_delete_dialog;
      TextView questionDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (questionDeleteDialog == null) {
        break missingId;
      }

      return new FragmentDialogDeleteEventBinding((ConstraintLayout) rootView,
          dialogEventDeleteBtnNo, dialogEventDeleteBtnYes, dialogEventDeleteTitle,
          questionDeleteDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
