/*
 * Holds typed references to the views of the relay_item layout: a CardView root, a
 * ConstraintLayout, a ProgressBar, two TextViews and a SwitchCompat. Both inflate overloads create
 * the view and finish in bind, and a caller with an already inflated view can call bind directly.
 * bind checks each child once and either builds the binding or throws naming the first missing id,
 * so the final fields are never null.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;

public final class RelayItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ProgressBar progressBarRelay;

  @NonNull
  public final TextView relayName;

  @NonNull
  public final TextView relayStatus;

  @NonNull
  public final SwitchCompat switchStatusrelay;

  /**
   * Private so instances come only from bind, after every lookup has returned a view.
   */
  private RelayItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout linearLayout,
      @NonNull ProgressBar progressBarRelay, @NonNull TextView relayName,
      @NonNull TextView relayStatus, @NonNull SwitchCompat switchStatusrelay) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.progressBarRelay = progressBarRelay;
    this.relayName = relayName;
    this.relayStatus = relayStatus;
    this.switchStatusrelay = switchStatusrelay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which bind needs. The parent still supplies layout params, and attaching happens below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.relay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelayItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBarRelay;
      ProgressBar progressBarRelay = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRelay == null) {
        break missingId;
      }

      id = R.id.relay_name;
      TextView relayName = ViewBindings.findChildViewById(rootView, id);
      if (relayName == null) {
        break missingId;
      }

      id = R.id.relay_status;
      TextView relayStatus = ViewBindings.findChildViewById(rootView, id);
      if (relayStatus == null) {
        break missingId;
      }

      id = R.id.switchStatusrelay;
      SwitchCompat switchStatusrelay = ViewBindings.findChildViewById(rootView, id);
      if (switchStatusrelay == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView; any other root type throws
      // ClassCastException here.
      return new RelayItemBinding((CardView) rootView, linearLayout, progressBarRelay, relayName,
          relayStatus, switchStatusrelay);
    }
    // Example: if the layout lacks only relay_status, the three earlier lookups succeed, id holds
    // R.id.relay_status, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
