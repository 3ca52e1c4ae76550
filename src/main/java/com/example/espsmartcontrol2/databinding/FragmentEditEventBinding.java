/*
 * Wraps the edit-event screen layout: inflate builds the tree from R.layout.fragment_edit_event
 * and passes it to bind, which finds the app bar, toolbar, button, name and command inputs and the
 * error text by ID and stores them in final fields. bind either returns a binding with all six
 * views present or throws, so callers never see a null field.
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

public final class FragmentEditEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button eventEditBtn;

  @NonNull
  public final EditText eventEditCommand;

  @NonNull
  public final EditText eventEditName;

  @NonNull
  public final TextView textEditEventError;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEditEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button eventEditBtn,
      @NonNull EditText eventEditCommand, @NonNull EditText eventEditName,
      @NonNull TextView textEditEventError, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.eventEditBtn = eventEditBtn;
    this.eventEditCommand = eventEditCommand;
    this.eventEditName = eventEditName;
    this.textEditEventError = textEditEventError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind inspects, and
    // parent only provides layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_edit_event, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEventBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Checks follow field order: appbar, eventEditBtn, eventEditCommand, eventEditName,
      // textEditEventError, toolbar; the first one absent ends the search, and id still holds its
      // value for the message below.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.eventEditBtn;
      Button eventEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventEditBtn == null) {
        break missingId;
      }

      id = R.id.eventEditCommand;
      EditText eventEditCommand = ViewBindings.findChildViewById(rootView, id);
      if (eventEditCommand == null) {
        break missingId;
      }

      id = R.id.eventEditName;
      EditText eventEditName = ViewBindings.findChildViewById(rootView, id);
      if (eventEditName == null) {
        break missingId;
      }

      id = R.id.textEditEventError;
      TextView textEditEventError = ViewBindings.findChildViewById(rootView, id);
      if (textEditEventError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentEditEventBinding((ConstraintLayout) rootView, appbar, eventEditBtn,
          eventEditCommand, eventEditName, textEditEventError, toolbar);
    }
    // Converts id to its resource name, so a layout without eventEditName, say, yields a message
    // naming that ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
