// What kotlin-android-extensions generated for layout activity_sing_in (and the views of
// sign_in_guide, which its ViewStub inflates into the activity): one property per view id the
// code reads.
package kotlinx.android.synthetic.main.activity_sing_in

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R

val Activity.mBack: ImageView get() = findViewById(R.id.mBack)
val Activity.mIvRemind: ImageView get() = findViewById(R.id.mIvRemind)
val Activity.mNestedScrollView: NestedScrollView get() = findViewById(R.id.mNestedScrollView)
val Activity.mContinuityDay: TextView get() = findViewById(R.id.mContinuityDay)
val Activity.mCloudValue: TextView get() = findViewById(R.id.mCloudValue)
val Activity.mContinuityRecyclerView: RecyclerView get() = findViewById(R.id.mContinuityRecyclerView)
val Activity.mContinuitySign: TextView get() = findViewById(R.id.mContinuitySign)
val Activity.mNovice: LinearLayout get() = findViewById(R.id.mNovice)
val Activity.mNoviceRecyclerView: RecyclerView get() = findViewById(R.id.mNoviceRecyclerView)
val Activity.mTask: TextView get() = findViewById(R.id.mTask)
val Activity.mDailyTask: TextView get() = findViewById(R.id.mDailyTask)
val Activity.mDailyRecyclerView: RecyclerView get() = findViewById(R.id.mDailyRecyclerView)
val Activity.mGrowUpTask: TextView get() = findViewById(R.id.mGrowUpTask)
val Activity.mGrowUpRecyclerView: RecyclerView get() = findViewById(R.id.mGrowUpRecyclerView)
val Activity.mViewStub: ViewStub get() = findViewById(R.id.mViewStub)
val Activity.mLlNovice: LinearLayout get() = findViewById(R.id.mLlNovice)
val Activity.mBtnNovice: TextView get() = findViewById(R.id.mBtnNovice)
val Activity.mLlDaily: LinearLayout get() = findViewById(R.id.mLlDaily)
val Activity.mBtnDaily: TextView get() = findViewById(R.id.mBtnDaily)
val Activity.mLlGrowUp: LinearLayout get() = findViewById(R.id.mLlGrowUp)
val Activity.mBtnGrowUp: TextView get() = findViewById(R.id.mBtnGrowUp)
