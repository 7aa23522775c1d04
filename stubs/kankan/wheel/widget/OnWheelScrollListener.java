// Stand-in for android-wheel (kankan.wheel), a copied-in library no registry serves:
// told when a wheel starts and stops turning.
package kankan.wheel.widget;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
