/*
 * Holds typed references to the views of the fragment_add_impulse layout, including a Spinner and
 * two EditText inputs. inflate builds the tree and passes the root to bind. bind checks seven ids
 * in order and either builds the binding or throws with the name of the first id it could not
 * find. frameLayout is the root itself, so it and getRoot() are the same object. Every lookup is
 * scoped to this root, so ids such as toolbar or textAddEventError that appear in other layouts
 * resolve here only to this tree's views.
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

public final class FragmentAddImpulseBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same instance that is stored in frameLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final Button impulseAddBtn;

  @NonNull
  public final EditText impulseAddName;

  @NonNull
  public final Spinner impulseAddRelay;

  @NonNull
  public final EditText impulseAddSeconds;

  /**
   * Bound from the id textAddEventError; the field name is the same as the id.
   */
  @NonNull
  public final TextView textAddEventError;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAddImpulseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout frameLayout,
      @NonNull Button impulseAddBtn, @NonNull EditText impulseAddName,
      @NonNull Spinner impulseAddRelay, @NonNull EditText impulseAddSeconds,
      @NonNull TextView textAddEventError, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frameLayout = frameLayout;
    this.impulseAddBtn = impulseAddBtn;
    this.impulseAddName = impulseAddName;
    this.impulseAddRelay = impulseAddRelay;
    this.impulseAddSeconds = impulseAddSeconds;
    this.textAddEventError = textAddEventError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddImpulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach=false, so it returns the layout root. The root is
   * attached afterwards with addView only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentAddImpulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_impulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens right after the appbar lookup, so a
   * wrong root type throws ClassCastException before impulseAddBtn and the later ids are checked.
   */
  @NonNull
  public static FragmentAddImpulseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order. If appbar is missing, the exception names appbar even when
      // other ids are also absent.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root itself is used here, so this step cannot fail on a missing id and does not change
      // id.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.impulseAddBtn;
      Button impulseAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (impulseAddBtn == null) {
        break missingId;
      }

      id = R.id.impulseAddName;
      EditText impulseAddName = ViewBindings.findChildViewById(rootView, id);
      if (impulseAddName == null) {
        break missingId;
      }

      id = R.id.impulseAddRelay;
      Spinner impulseAddRelay = ViewBindings.findChildViewById(rootView, id);
      if (impulseAddRelay == null) {
        break missingId;
      }

      id = R.id.impulseAddSeconds;
      EditText impulseAddSeconds = ViewBindings.findChildViewById(rootView, id);
      if (impulseAddSeconds == null) {
        break missingId;
      }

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

      return new FragmentAddImpulseBinding((ConstraintLayout) rootView, appbar, frameLayout,
          impulseAddBtn, impulseAddName, impulseAddRelay, impulseAddSeconds, textAddEventError,
          toolbar);
    }
    // The id of the first failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
