/*
 * Gives typed access to the views of the fragment_control_relay layout: app bar, toolbar, error
 * text, relay recycler list and the text shown when the list is empty. Callers either inflate the
 * layout here or hand an inflated root to bind. Either way, bind resolves every view before any
 * holder exists. A missing view makes bind throw instead of returning a partial holder.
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

public final class FragmentControlRelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView deviceError;

  @NonNull
  public final RecyclerView recyclerRelayList;

  @NonNull
  public final TextView relayEmpty;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after all lookups succeed, so the final fields are never null once a
   * holder exists.
   */
  private FragmentControlRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView deviceError,
      @NonNull RecyclerView recyclerRelayList, @NonNull TextView relayEmpty,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.deviceError = deviceError;
    this.recyclerRelayList = recyclerRelayList;
    this.relayEmpty = relayEmpty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlRelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the inflater itself never attaches; addView below does
    // it only when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_control_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlRelayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // holding the id of the view just searched for.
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

      // The assignment to RecyclerView is a checked cast, so an id that matches a view of another
      // type throws ClassCastException here instead of breaking out.
      id = R.id.recyclerRelayList;
      RecyclerView recyclerRelayList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRelayList == null) {
        break missingId;
      }

      id = R.id.relay_empty;
      TextView relayEmpty = ViewBindings.findChildViewById(rootView, id);
      if (relayEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentControlRelayBinding((ConstraintLayout) rootView, appbar, deviceError,
          recyclerRelayList, relayEmpty, toolbar);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message names
    // the view readably, for example ending in id/relay_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
