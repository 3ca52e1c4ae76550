/*
 * Holds typed references to the views of the fragment_control_event layout: an app bar, a toolbar,
 * two TextViews and a RecyclerView. inflate builds the tree and passes the root to bind. bind
 * checks five ids in order and either builds the binding or throws with the name of the first id
 * it could not find. Because the constructor is private and the fields are final, each binding is
 * tied to one view tree.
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

public final class FragmentControlEventBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is not found by id; it is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView deviceError;

  @NonNull
  public final TextView eventEmpty;

  @NonNull
  public final RecyclerView recyclerEventList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentControlEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView deviceError, @NonNull TextView eventEmpty,
      @NonNull RecyclerView recyclerEventList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.deviceError = deviceError;
    this.eventEmpty = eventEmpty;
    this.recyclerEventList = recyclerEventList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach=false is always passed to the inflater so it returns the layout root rather than the
   * parent. addView attaches it when requested, and that call needs a non-null parent.
   */
  @NonNull
  public static FragmentControlEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_control_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout happens only in the return statement, after all five
   * children are found. A missing child is therefore reported before a wrong root type causes
   * ClassCastException.
   */
  @NonNull
  public static FragmentControlEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order. If both deviceError and recyclerEventList are missing,
      // the exception names deviceError.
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

      id = R.id.event_empty;
      TextView eventEmpty = ViewBindings.findChildViewById(rootView, id);
      if (eventEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerEventList;
      RecyclerView recyclerEventList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEventList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentControlEventBinding((ConstraintLayout) rootView, appbar, deviceError,
          eventEmpty, recyclerEventList, toolbar);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
