/*
 * Holds typed references to the views of the event_item layout, whose root is a CardView. inflate
 * builds the tree and passes the root to bind. bind checks five ids in order and either builds the
 * binding or throws with the name of the first id it could not find. The fields are final and set
 * once, so each binding always refers to the same view tree.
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

public final class EventItemBinding implements ViewBinding {
  /**
   * Root card returned by getRoot. It is the view passed to bind, cast only after every child has
   * been found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnEventEdit;

  @NonNull
  public final ImageView btnEventStart;

  @NonNull
  public final TextView eventDesc;

  @NonNull
  public final TextView eventName;

  /**
   * Typed as ConstraintLayout and found by the id linearLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private EventItemBinding(@NonNull CardView rootView, @NonNull ImageView btnEventEdit,
      @NonNull ImageView btnEventStart, @NonNull TextView eventDesc, @NonNull TextView eventName,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.btnEventEdit = btnEventEdit;
    this.btnEventStart = btnEventStart;
    this.eventDesc = eventDesc;
    this.eventName = eventName;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach=false and then calls addView manually when asked, so bind
   * always receives the layout's own root. A null parent with attachToParent true throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView. If it is not, ClassCastException is thrown at the return
   * statement, but only once all five ids have been found.
   */
  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent, the error names the
      // earliest one. For example, it names btn_event_edit before event_name.
      id = R.id.btn_event_edit;
      ImageView btnEventEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEventEdit == null) {
        break missingId;
      }

      id = R.id.btn_event_start;
      ImageView btnEventStart = ViewBindings.findChildViewById(rootView, id);
      if (btnEventStart == null) {
        break missingId;
      }

      id = R.id.event_desc;
      TextView eventDesc = ViewBindings.findChildViewById(rootView, id);
      if (eventDesc == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new EventItemBinding((CardView) rootView, btnEventEdit, btnEventStart, eventDesc,
          eventName, linearLayout);
    }
    // Converts the numeric id to its resource name, so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
