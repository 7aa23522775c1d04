// What kotlin-android-extensions generated for layout hm_c_activity_search_subject: one property
// per view id the code reads.
package kotlinx.android.synthetic.main.hm_c_activity_search_subject

import android.app.Activity
import android.widget.EditText
import com.belviro.collect_library.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.mEtSearch: EditText get() = findViewById(R.id.mEtSearch)
val Activity.smart_refresh: SmartRefreshLayout get() = findViewById(R.id.smart_refresh)
