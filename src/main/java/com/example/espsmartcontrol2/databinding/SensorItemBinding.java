/*
 * Collects the sensor_item layout's card root and its three required children into final fields.
 * Both inflate overloads produce the view and pass it to bind, which looks up the container, then
 * the name text, then the value text. The first one absent ends the lookup and raises an exception
 * naming it, so a binding never exists with a null field.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;

public final class SensorItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView sensorName;

  @NonNull
  public final TextView sensorValue;

  /**
   * Reachable only through bind, after every lookup has returned a view.
   */
  private SensorItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView sensorName, @NonNull TextView sensorValue) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.sensorName = sensorName;
    this.sensorValue = sensorValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from any container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sensor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.sensor_name;
      TextView sensorName = ViewBindings.findChildViewById(rootView, id);
      if (sensorName == null) {
        break missingId;
      }

      id = R.id.sensor_value;
      TextView sensorValue = ViewBindings.findChildViewById(rootView, id);
      if (sensorValue == null) {
        break missingId;
      }

      // The cast ties the binding to a CardView root; bind on another view type throws
      // ClassCastException even if all three children exist.
      return new SensorItemBinding((CardView) rootView, linearLayout, sensorName, sensorValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
