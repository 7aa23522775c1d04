// What kotlin-android-extensions generated for layout activity_assistance_cabinet: one property per
// view id the code reads, looked up in the activity's content view.
package kotlinx.android.synthetic.main.activity_assistance_cabinet

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.belviro.android.mall.view.NoScrollViewPager
import com.example.com.belviro.R

val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.viewPager: NoScrollViewPager get() = findViewById(R.id.viewPager)
