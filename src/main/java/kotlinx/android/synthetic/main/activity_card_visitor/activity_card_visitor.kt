// What kotlin-android-extensions generated for layout activity_card_visitor: one property per view
// id the code reads.
package kotlinx.android.synthetic.main.activity_card_visitor

import android.app.Activity
import com.belviro.android.mall.view.NoScrollViewPager
import com.example.com.belviro.R
import com.google.android.material.tabs.TabLayout

val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.viewPager: NoScrollViewPager get() = findViewById(R.id.viewPager)
