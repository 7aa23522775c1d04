/*
 * Wraps image loading for ImageViews: every public loader first passes the context through
 * isValidContextForGlide and returns without doing anything when it is rejected. It then either
 * hands off to ImageLoadUtil.INSTANCE or builds a Glide request directly. The direct Glide paths
 * combine size overrides, placeholders, error images and transformations such as blur, grayscale,
 * circle crop and rounded corners. Overloads differ only by parameter types and order, so an int
 * placed before the String URL selects a different loadImage than an int placed after it. No state
 * is kept between calls.
 */
package com.belviro.android.hmt.im.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.com.belviro.R;
import com.belviro.base_library.utils.ImageLoadUtil;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideImageUtils {

    /**
     * 加载本地gif图片
     */
    public static void loadGif(Context context, ImageView imageView) {
        if(!isValidContextForGlide(context)) return;

        // A fixed local drawable is decoded as an animated GIF at 80x80 pixels, and Priority.HIGH
        // asks Glide to start it ahead of normal-priority requests.
        Glide.with(context)
                .asGif()
                .load(R.drawable.hm_c_icon_video_loding)
                .override(80,80)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    public static void loadRoundImage(Context context,String url,int Radius,ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // Radius is forwarded as the last argument of loadFillet, and no error image is passed,
        // unlike the five-argument overload.
        ImageLoadUtil.INSTANCE.loadFillet(context,url,imageView,Radius);
    }

    public static void loadRoundImage(Context context,String url,int error,int Radius,ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // Also forwards error as an extra final argument; the argument order here differs from
        // this method's own parameter order.
        ImageLoadUtil.INSTANCE.loadFillet(context,url,imageView,Radius,error);
    }

    public static void loadImage(Context context, String url,int default_error,int placeError,ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // default_error and placeError are forwarded in that order to ImageLoadUtil.load, which
        // decides how each one is used.
        ImageLoadUtil.INSTANCE.load(context,url,imageView,default_error,placeError);
    }

    public static void loadImage(Context context, int url,int default_error,int placeError,ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // Resource-ID variant of the overload above: an int url is a drawable resource ID, not a
        // path.
        ImageLoadUtil.INSTANCE.load(context,url,imageView,default_error,placeError);
    }

    public static void loadImage(Context context,int placeError,String url,ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // With placeError before url, this overload passes 0 in the default_error slot. Swapping
        // the argument order at a call site selects loadImage(Context, String, int, ImageView)
        // instead.
        ImageLoadUtil.INSTANCE.load(context,url,imageView,0,placeError);
    }

    public static void loadImage(Context context, String url, int placeError, ImageView imageView) {
        if(!isValidContextForGlide(context)) return;

        ImageLoadUtil.INSTANCE.load(context,url,imageView,placeError);
    }

    public static void loadImage(Context context,String url,int placeError,int width,int height,ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // Built directly with Glide rather than through ImageLoadUtil. width and height cap the
        // decoded size in pixels, and placeError is set only as a placeholder, with no error
        // image.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().override(width,height))
                .placeholder(placeError)
                .into(imageView);
    }

    public static void loadBlur(Context context, int res, ImageView imageView) {
        if(!isValidContextForGlide(context)) return;

        // BlurTransformation is built with its no-argument constructor and is applied to a local
        // resource ID, not a URL.
        RequestOptions options = new RequestOptions().transform(new BlurTransformation());

        Glide.with(context)
                .load(res)
                .apply(options)
                .into(imageView);
    }

    public static void loadRoundImageWithOverride(Context context,String url,int placeError,int width,int height,int roundSize,ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // Order matters: CenterCrop first fills the target aspect ratio, then corners of radius
        // roundSize with margin 0 are cut from the cropped bitmap. Cropping after rounding could
        // cut the rounded corners away.
        RequestOptions requestOptions=new RequestOptions().transform(new CenterCrop(),new RoundedCornersTransformation(roundSize,0));

        Glide.with(context)
                .load(url)
                .apply(requestOptions.override(width,height))
                .placeholder(placeError)
                .into(imageView);
    }

    public static void loadImageWithOverride(Context context,String url,int placeError,int width,int height,ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // Same size limit as the sized loadImage, but override is set on the request builder
        // instead of through a RequestOptions object.
        Glide.with(context)
                .load(url)
                .override(width,height)
                .placeholder(placeError)
                .into(imageView);
    }


    public static void loadCircleGrayIamge(Context context, String url, int placeError, ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // Grayscale runs before CircleCrop, and placeError serves as both the placeholder and the
        // failure image.
        Glide.with(context)
                .load(url)
                .placeholder(placeError)
                .error(placeError)
                .apply(new RequestOptions().transform(new GrayscaleTransformation(),new CircleCrop()))
                .into(imageView);
    }

    public static void loadCircleImage(Context context,String url,int placeError, ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        ImageLoadUtil.INSTANCE.loadCircle(context,url,imageView,placeError);
    }

    public static void loadCircleImage(Context context,int placeError,String url, ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        ImageLoadUtil.INSTANCE.loadCircle(context,url,imageView,0,placeError);
    }

    public static void loadCircleImage(Context context, Integer url, int placeError, ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // The boxed Integer makes Glide load a resource ID. circleCrop is applied through
        // RequestOptions, and placeError covers both the placeholder and the failure case.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().circleCrop())
                .placeholder(placeError)
                .error(placeError)
                .into(imageView);
    }

    public static void loadCircleImageNoPlaceHolder(Context context, String url, int error, ImageView imageView) {
        if(!isValidContextForGlide(context)) return;

        // Passes 0 where the five-argument loadCircleImage passes placeError, and passes error in
        // the last slot.
        ImageLoadUtil.INSTANCE.loadCircle(context,url,imageView,0,error);
    }

    public static void loadImage(Context context,String url,ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // No placeholder or error image is passed; the three-argument ImageLoadUtil.load decides
        // the defaults.
        ImageLoadUtil.INSTANCE.load(context,url,imageView);
    }

    public static void loadImage(Context context,int url,ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // A local resource is loaded straight through Glide with centerCrop and no placeholder.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .into(imageView);
    }

    public static void loadImage2(Context context,String url,ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        // Delegates exactly as loadImage(Context, String, ImageView) does.
        ImageLoadUtil.INSTANCE.load(context,url,imageView);
    }

    public static void loadCircleImage(Context context,String url,ImageView imageView){
        if(!isValidContextForGlide(context)) return;

        ImageLoadUtil.INSTANCE.loadCircle(context,url,imageView);
    }

    public static void loadCircleImage(Context context, String url, int placeError, int error, ImageView imageView) {
        if(!isValidContextForGlide(context)) return;

        ImageLoadUtil.INSTANCE.loadCircle(context,url,imageView,placeError,error);
    }


    /**
     * Returns false for a null context. On API 17 and later, it also returns false for an Activity
     * that is destroyed or finishing, because Glide.with rejects a destroyed Activity. Any other
     * context, such as an Application, passes. Below API 17 an Activity always passes, because the
     * short-circuit skips both checks.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (activity.isDestroyed() || activity.isFinishing())) {
                return false;
            }
        }
        return true;
    }
}
