/*
 * A RecyclerView that can cap its own height from an XML attribute and that watches drag direction
 * during a touch gesture. On each down it stores the start point and clears intercept. Move events
 * compare the displacement from that point, and a mainly vertical drag asks parents not to
 * intercept. On release, any gesture not marked vertical is reported to the OnUpClick listener.
 */
package com.belviro.collect_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public class HmCCustomRecyclerView extends RecyclerView {
	/**
	 * Zero means no cap; only positive pixel values limit the height.
	 */
	private int mMaxHeight = 0;//最大高度
	private float lastX,lastY;
	boolean intercept;

	public HmCCustomRecyclerView(Context context) {
		super( context );

		initialize( context,null );
	}

	public HmCCustomRecyclerView(Context context,AttributeSet attrs) {
		super( context,attrs );
		initialize( context,attrs );
	}

	public HmCCustomRecyclerView(Context context,AttributeSet attrs,int defStyle) {
		super( context,attrs,defStyle );
		initialize( context,attrs );
	}

	private void initialize(Context context,AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes( attrs,R.styleable.HmCCustomRecyclerView );
		// getLayoutDimension also accepts match_parent (-1) and wrap_content (-2), and both fail
		// the positive check in onMeasure, so they leave the height uncapped.
		mMaxHeight = array.getLayoutDimension( R.styleable.HmCCustomRecyclerView_hmcMaxHeight,mMaxHeight );
		array.recycle();
	}

	@Override
	protected void onMeasure( int widthSpec,int heightSpec ) {
		int measureSpec = heightSpec;
		if (mMaxHeight > 0) {
			// The cap applies even when the parent gives more room, and a smaller parent limit
			// is kept.
			int maxSize = mMaxHeight;
			if (MeasureSpec.getMode( heightSpec ) != MeasureSpec.UNSPECIFIED) {
				// With a cap of 300, an EXACTLY 200 parent spec becomes AT_MOST 200, EXACTLY 500
				// becomes AT_MOST 300, and UNSPECIFIED becomes AT_MOST 300.
				maxSize = Math.min( maxSize,MeasureSpec.getSize( heightSpec ) );
			}
			measureSpec = MeasureSpec.makeMeasureSpec( maxSize,MeasureSpec.AT_MOST );
		}
		super.onMeasure( widthSpec,measureSpec );
	}


	@Override
	public boolean onTouchEvent( MotionEvent e ) {
		int action = e.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				intercept = false;
				lastX = e.getX();
				lastY = e.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Distances are measured from the down point, not the previous move, so the
				// direction follows the overall drag: down at (0,0) then (3,10) is vertical, and a
				// later (20,12) turns it horizontal again.
				float mX = Math.abs(e.getX() - lastX);
				float mY = Math.abs(e.getY() - lastY);
				if (mX > 0 || mY > 0){
					if (mY > mX){
						// Once set, the disallow request stays in force for the rest of the
						// gesture, even if later moves turn horizontal.
						requestDisallowInterceptTouchEvent(true);
						intercept = true;
					} else {
						intercept = false;
					}
				} else {
					intercept = false;
				}

				break;
			case MotionEvent.ACTION_UP:
					// Taps and mainly horizontal drags reach onUp; a gesture whose last move was
					// mainly vertical does not.
					if (!intercept && mClick != null){
						mClick.onUp();
					}
				break;
		}
		// Every event is still passed to RecyclerView, so normal scrolling works alongside the
		// direction tracking.
		return super.onTouchEvent( e );
	}

	public interface OnUpClick{
		void onUp();
	}

	private OnUpClick mClick;

	public void setmClick(OnUpClick mClick) {
		this.mClick = mClick;
	}
}
