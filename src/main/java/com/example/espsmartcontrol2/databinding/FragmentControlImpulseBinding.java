/*
 * Wraps the fragment_control_impulse layout in an object with typed references to its app bar,
 * toolbar, error text, empty-list text and recycler list. Both inflate overloads end in bind,
 * which looks up each view by id once. It then either builds the holder or throws, naming the
 * first id it could not find.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentControlImpulseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView deviceError;

  @NonNull
  public final TextView impulseEmpty;

  @NonNull
  public final RecyclerView recyclerImpulseList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build a holder, and bind checks every view for null first;
   * that is why each public field can be marked non-null.
   */
  private FragmentControlImpulseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView deviceError, @NonNull TextView impulseEmpty,
      @NonNull RecyclerView recyclerImpulseList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.deviceError = deviceError;
    this.impulseEmpty = impulseEmpty;
    this.recyclerImpulseList = recyclerImpulseList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlImpulseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout has no container to resolve its root layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlImpulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and attaching happens below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_control_impulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlImpulseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out of this labelled block leaves id holding the
    // view that was missing; the searches run top to bottom, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.deviceError;
      TextView deviceError = ViewBindings.findChildViewById(rootView, id);
      if (deviceError == null) {
        break missingId;
      }

      id = R.id.impulse_empty;
      TextView impulseEmpty = ViewBindings.findChildViewById(rootView, id);
      if (impulseEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerImpulseList;
      RecyclerView recyclerImpulseList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImpulseList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FragmentControlImpulseBinding((ConstraintLayout) rootView, appbar, deviceError,
          impulseEmpty, recyclerImpulseList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
