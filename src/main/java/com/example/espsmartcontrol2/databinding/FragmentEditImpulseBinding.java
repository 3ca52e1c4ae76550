/*
 * Wraps the edit-impulse screen layout: inflate builds the tree from
 * R.layout.fragment_edit_impulse and passes it to bind, which finds the app bar, toolbar, button,
 * name and seconds inputs, the impulseEditRelay spinner and the error text by ID. Each is held in
 * a public final field set once by the private constructor, so inflate or bind is the only way to
 * obtain one. Lookup stops at the first ID the layout lacks and reports it in an exception.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentEditImpulseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button impulseEditBtn;

  @NonNull
  public final EditText impulseEditName;

  /**
   * A Spinner, not a text input, so its value is read through the selection API rather than
   * getText.
   */
  @NonNull
  public final Spinner impulseEditRelay;

  @NonNull
  public final EditText impulseEditSeconds;

  @NonNull
  public final TextView textEditImpulseError;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEditImpulseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button impulseEditBtn,
      @NonNull EditText impulseEditName, @NonNull Spinner impulseEditRelay,
      @NonNull EditText impulseEditSeconds, @NonNull TextView textEditImpulseError,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.impulseEditBtn = impulseEditBtn;
    this.impulseEditName = impulseEditName;
    this.impulseEditRelay = impulseEditRelay;
    this.impulseEditSeconds = impulseEditSeconds;
    this.textEditImpulseError = textEditImpulseError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImpulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImpulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind while parent still sets
    // its layout params; attaching follows only if requested.
    View root = inflater.inflate(R.layout.fragment_edit_impulse, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImpulseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.impulseEditBtn;
      Button impulseEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (impulseEditBtn == null) {
        break missingId;
      }

      id = R.id.impulseEditName;
      EditText impulseEditName = ViewBindings.findChildViewById(rootView, id);
      if (impulseEditName == null) {
        break missingId;
      }

      // Reached only if the appbar, button and name lookups succeeded; id now holds the spinner's
      // ID, so a layout without it reports impulseEditRelay and the later views go unchecked.
      id = R.id.impulseEditRelay;
      Spinner impulseEditRelay = ViewBindings.findChildViewById(rootView, id);
      if (impulseEditRelay == null) {
        break missingId;
      }

      id = R.id.impulseEditSeconds;
      EditText impulseEditSeconds = ViewBindings.findChildViewById(rootView, id);
      if (impulseEditSeconds == null) {
        break missingId;
      }

      id = R.id.textEditImpulseError;
      TextView textEditImpulseError = ViewBindings.findChildViewById(rootView, id);
      if (textEditImpulseError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven views were found; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new FragmentEditImpulseBinding((ConstraintLayout) rootView, appbar, impulseEditBtn,
          impulseEditName, impulseEditRelay, impulseEditSeconds, textEditImpulseError, toolbar);
    }
    // Resolves id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
