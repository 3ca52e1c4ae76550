/*
 * Binds the fragment_control_sensor layout to a holder of final, typed view references: app bar,
 * toolbar, error text, sensor recycler list and empty-list text. The inflate overloads only create
 * the root view and attach it on request. bind does the lookups, checking each view in a fixed
 * order. It stops at the first one missing and reports it by resource name in a
 * NullPointerException.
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

public final class FragmentControlSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView deviceError;

  @NonNull
  public final RecyclerView recyclerSensorList;

  @NonNull
  public final TextView sensorEmpty;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind with every lookup done and checked, which is what the non-null marks on
   * the fields depend on.
   */
  private FragmentControlSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView deviceError,
      @NonNull RecyclerView recyclerSensorList, @NonNull TextView sensorEmpty,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.deviceError = deviceError;
    this.recyclerSensorList = recyclerSensorList;
    this.sensorEmpty = sensorEmpty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root's layout parameters from the XML are not resolved against
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build fitting layout parameters without attaching;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_control_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlSensorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If sensor_empty were absent, the three earlier lookups would pass and id would hold
    // R.id.sensor_empty at the break, so the error would name that view and not toolbar.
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

      id = R.id.recyclerSensorList;
      RecyclerView recyclerSensorList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSensorList == null) {
        break missingId;
      }

      id = R.id.sensor_empty;
      TextView sensorEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sensorEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after the last lookup, so a wrong root type shows up as ClassCastException
      // only when every child exists.
      return new FragmentControlSensorBinding((ConstraintLayout) rootView, appbar, deviceError,
          recyclerSensorList, sensorEmpty, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
