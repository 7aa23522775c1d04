// What kotlin-android-extensions generated for layout hm_c_activity_set_estate (and its included
// hm_c_top_layout): one property per view id the code reads.
package kotlinx.android.synthetic.main.hm_c_activity_set_estate

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.belviro.collect_library.R

val Activity.mAppCompatIvBack: AppCompatImageView get() = findViewById(R.id.mAppCompatIvBack)
val Activity.mAppCompatTvTitle: AppCompatTextView get() = findViewById(R.id.mAppCompatTvTitle)
val Activity.tv_right: TextView get() = findViewById(R.id.tv_right)
