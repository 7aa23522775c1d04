// What kotlin-android-extensions generated for layout activity_camera: one property per view id
// the code reads.
package kotlinx.android.synthetic.main.activity_camera

import android.app.Activity
import android.view.TextureView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.belviro.kotlin.buscard.view.RectView
import com.example.com.belviro.R

val Activity.textureView: TextureView get() = findViewById(R.id.textureView)
val Activity.mRectView: RectView get() = findViewById(R.id.mRectView)
val Activity.mRoot: RelativeLayout get() = findViewById(R.id.mRoot)
val Activity.mImageView: ImageView get() = findViewById(R.id.mImageView)
val Activity.mTvAgain: TextView get() = findViewById(R.id.mTvAgain)
val Activity.mIvClose: ImageView get() = findViewById(R.id.mIvClose)
val Activity.mTakePhoto: ImageView get() = findViewById(R.id.mTakePhoto)
val Activity.mIvOk: ImageView get() = findViewById(R.id.mIvOk)
