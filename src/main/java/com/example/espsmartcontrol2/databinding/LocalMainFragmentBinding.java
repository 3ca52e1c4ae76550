/*
 * Wraps the local_main_fragment layout: inflate builds the tree and passes it to bind, which finds
 * the app bar, toolbar, the recyclerDeviceList RecyclerView and the localDeviceEmpty text view by
 * ID. Instances come only from inflate or bind, since the constructor is private, and bind returns
 * one only when all four views exist.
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

public final class LocalMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView localDeviceEmpty;

  @NonNull
  public final RecyclerView recyclerDeviceList;

  @NonNull
  public final Toolbar toolbar;

  private LocalMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView localDeviceEmpty,
      @NonNull RecyclerView recyclerDeviceList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.localDeviceEmpty = localDeviceEmpty;
    this.recyclerDeviceList = recyclerDeviceList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind, with parent used only for layout
    // params; the next lines attach it when asked.
    View root = inflater.inflate(R.layout.local_main_fragment, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalMainFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Only checked once appbar was found; id now holds this ID, so if the text view is missing
      // the error names local_device_empty and the RecyclerView and toolbar are not searched.
      id = R.id.local_device_empty;
      TextView localDeviceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (localDeviceEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerDeviceList;
      RecyclerView recyclerDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeviceList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LocalMainFragmentBinding((ConstraintLayout) rootView, appbar, localDeviceEmpty,
          recyclerDeviceList, toolbar);
    }
    // Resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
