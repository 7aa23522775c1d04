// Stand-in for Fragmentation (me.yokeyword.fragmentation): sideways fragment animations, made of the platform's animations
// (the library's own anim resources are not part of this build).
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
