/*
 * A click toggles a content panel between shown and gone and swaps the arrow icon to down or left
 * to match.
 */
package com.belviro.android.river_monitoring

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.example.com.belviro.R

class RightPopClickListener(private val mContent: ConstraintLayout, private val mIvRd: ImageView) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any state other than GONE, INVISIBLE included, counts as shown and collapses to GONE.
        if(mContent.visibility == View.GONE){
            mContent.visibility = View.VISIBLE
            mIvRd.setImageResource(R.mipmap.ic_rm_down);}
        else {
            mContent.visibility = View.GONE;
            mIvRd.setImageResource(R.mipmap.ic_rm_left);
        }
    }
}
