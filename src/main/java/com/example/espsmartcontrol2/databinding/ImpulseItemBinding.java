/*
 * Wraps the impulse_item layout, whose root is a CardView: inflate builds it from
 * R.layout.impulse_item and passes it to bind, which finds two ImageView buttons, two text views
 * and an inner ConstraintLayout by ID. The private constructor leaves inflate and bind as the only
 * ways to get an instance, with every field non-null.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;

public final class ImpulseItemBinding implements ViewBinding {
  /**
   * Typed as CardView; getRoot returns it with that type, and bind's cast throws
   * ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnImpulseEdit;

  @NonNull
  public final ImageView btnImpulseStart;

  @NonNull
  public final TextView impulseDesc;

  @NonNull
  public final TextView impulseName;

  /**
   * A child view found by ID, distinct from the CardView root.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private ImpulseItemBinding(@NonNull CardView rootView, @NonNull ImageView btnImpulseEdit,
      @NonNull ImageView btnImpulseStart, @NonNull TextView impulseDesc,
      @NonNull TextView impulseName, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.btnImpulseEdit = btnImpulseEdit;
    this.btnImpulseStart = btnImpulseStart;
    this.impulseDesc = impulseDesc;
    this.impulseName = impulseName;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpulseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpulseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the CardView root itself, which bind requires,
    // while parent still sets its layout params.
    View root = inflater.inflate(R.layout.impulse_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpulseItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookup order is btn_impulse_edit, btn_impulse_start, impulse_desc, impulse_name,
      // linearLayout; the first ID not found stops the block and its value in id goes into the
      // message.
      id = R.id.btn_impulse_edit;
      ImageView btnImpulseEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnImpulseEdit == null) {
        break missingId;
      }

      id = R.id.btn_impulse_start;
      ImageView btnImpulseStart = ViewBindings.findChildViewById(rootView, id);
      if (btnImpulseStart == null) {
        break missingId;
      }

      id = R.id.impulse_desc;
      TextView impulseDesc = ViewBindings.findChildViewById(rootView, id);
      if (impulseDesc == null) {
        break missingId;
      }

      id = R.id.impulse_name;
      TextView impulseName = ViewBindings.findChildViewById(rootView, id);
      if (impulseName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new ImpulseItemBinding((CardView) rootView, btnImpulseEdit, btnImpulseStart,
          impulseDesc, impulseName, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
