package com.belviro.android.bigbusinesscircle.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.com.belviro.R;
import androidx.recyclerview.widget.RecyclerView;

public class PersonalExhibitionFragment_ViewBinding implements Unbinder {
  private PersonalExhibitionFragment target;

  public PersonalExhibitionFragment_ViewBinding(final PersonalExhibitionFragment target, View source) {
    this.target = target;

    target.exhibitionRecyclerview = Utils.findRequiredViewAsType(source, R.id.exhibition_recyclerview, "field 'exhibitionRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalExhibitionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exhibitionRecyclerview = null;
  }
}
