/*
 * Asks a listener for more data when a list backed by a LinearLayoutManager is scrolled until its
 * first item is visible. After that it blocks further requests until the caller re-arms it with
 * canLoad(true).
 */
package com.belviro.android.hmt.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class UpLoadRecycleView extends RecyclerView {

  private OnUpLoadListener listener;
  private static final int START = 0;
  private static final int LOADING = 1;
  /**
   * START means a load may be requested; LOADING means one is pending or loading is turned off.
   */
  private int loadstate = START;

  public UpLoadRecycleView(Context context) {
    super(context);
    init();
  }

  public UpLoadRecycleView(Context context, AttributeSet ats) {
    super(context, ats);
    init();
  }

  public UpLoadRecycleView(Context context, AttributeSet ats, int defStyle) {
    super(context, ats, defStyle);
    init();
  }

  private void init() {
    setOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // No other layout manager ever triggers a load.
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
          return;
        }
        int i = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        if (i == 0 && loadstate == START && listener != null) {
          listener.onLoad();
          // Switching to LOADING makes staying or scrolling at the top fire onLoad once only,
          // until canLoad(true) is called.
          loadstate = LOADING;
        }
      }
    });
  }

  public void canLoad(boolean b) {
    if (b) {
      loadstate = START;
    } else {
      loadstate = LOADING;
    }
  }


  public void setUpLoadListener(OnUpLoadListener listener) {
    this.listener = listener;
  }

  public interface OnUpLoadListener {

    public void onLoad();
  }
}
