// What kotlin-android-extensions generated for layout fragment_switch: one property per view id the
// code reads, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_switch

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.example.com.belviro.R

val Fragment.ivHeel: ConstraintLayout get() = requireView().findViewById(R.id.ivHeel)
val Fragment.ivLayout: ConstraintLayout get() = requireView().findViewById(R.id.ivLayout)
val Fragment.ivTip: TextView get() = requireView().findViewById(R.id.ivTip)
val Fragment.ivTipBg: TextView get() = requireView().findViewById(R.id.ivTipBg)
