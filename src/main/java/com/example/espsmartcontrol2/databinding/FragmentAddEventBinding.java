/*
 * Holds typed references to the views of the fragment_add_event layout. inflate builds the tree
 * and passes the root to bind. bind checks six ids in order and either builds the binding or
 * throws with the name of the first id it could not find. frameLayout is the root view itself
 * rather than a looked-up child, so it and getRoot() return the same object. The fields are final
 * and set only in the private constructor.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAddEventBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same instance that is stored in frameLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button eventAddBtn;

  @NonNull
  public final EditText eventAddCommand;

  @NonNull
  public final EditText eventAddName;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView textAddEventError;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAddEventBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button eventAddBtn, @NonNull EditText eventAddCommand,
      @NonNull EditText eventAddName, @NonNull ConstraintLayout frameLayout,
      @NonNull TextView textAddEventError, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.eventAddBtn = eventAddBtn;
    this.eventAddCommand = eventAddCommand;
    this.eventAddName = eventAddName;
    this.frameLayout = frameLayout;
    this.textAddEventError = textAddEventError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach=false is always passed to the inflater so that the layout root, not the parent, comes
   * back. A later addView attaches it when requested. That call needs a non-null parent, or it
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast runs only after appbar, eventAddBtn,
   * eventAddCommand and eventAddName are found, so those ids are reported missing before a wrong
   * root type causes ClassCastException.
   */
  @NonNull
  public static FragmentAddEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order. If eventAddCommand and toolbar are both missing, the
      // exception names eventAddCommand.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.eventAddBtn;
      Button eventAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventAddBtn == null) {
        break missingId;
      }

      id = R.id.eventAddCommand;
      EditText eventAddCommand = ViewBindings.findChildViewById(rootView, id);
      if (eventAddCommand == null) {
        break missingId;
      }

      id = R.id.eventAddName;
      EditText eventAddName = ViewBindings.findChildViewById(rootView, id);
      if (eventAddName == null) {
        break missingId;
      }

      // This takes the root itself, so it needs no lookup and leaves id unchanged.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.textAddEventError;
      TextView textAddEventError = ViewBindings.findChildViewById(rootView, id);
      if (textAddEventError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAddEventBinding((ConstraintLayout) rootView, appbar, eventAddBtn,
          eventAddCommand, eventAddName, frameLayout, textAddEventError, toolbar);
    }
    // Converts the id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
