// What kotlin-android-extensions generated for layout activity_card_book: one property per view
// id the code reads.
package kotlinx.android.synthetic.main.activity_card_book

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R

val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_search: ImageView get() = findViewById(R.id.iv_search)
val Activity.iv_delete: ImageView get() = findViewById(R.id.iv_delete)
val Activity.iv_capture: ImageView get() = findViewById(R.id.iv_capture)
val Activity.rv_top: RecyclerView get() = findViewById(R.id.rv_top)
val Activity.rv_bottom: RecyclerView get() = findViewById(R.id.rv_bottom)
