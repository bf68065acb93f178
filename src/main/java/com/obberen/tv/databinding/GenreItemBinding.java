/*
 * Binds the genre_item layout, whose CardView root holds a poster image and a title. The genre
 * field is taken straight from the root rather than looked up. bind therefore searches for only
 * the two child views. Both inflate methods feed the new tree into bind.
 */
package com.obberen.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obberen.tv.R;

/**
 * The layout root is the genre card itself, so getRoot() and genre return the same object.
 */
public final class GenreItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView genre;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final AppCompatTextView tvTitle;

  private GenreItemBinding(@NonNull CardView rootView, @NonNull CardView genre,
      @NonNull AppCompatImageView ivPoster, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.genre = genre;
    this.ivPoster = ivPoster;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the card layout params from that container without adding
    // it.
    View root = inflater.inflate(R.layout.genre_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the root itself is cast. A root that is not a CardView throws
      // ClassCastException at this line before any ID check, and id is still unassigned, which is
      // fine because no break can happen yet.
      CardView genre = (CardView) rootView;

      // A missing iv_poster is reported before tv_title, since it is checked first.
      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as genre.
      return new GenreItemBinding((CardView) rootView, genre, ivPoster, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
