// Stand-in for the image slider library (com.github.smarteist:autoimageslider), which the registry
// does not serve: its indicator animation types.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
