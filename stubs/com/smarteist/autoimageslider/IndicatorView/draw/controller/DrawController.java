// Stand-in for the image slider library (com.github.smarteist:autoimageslider), which the registry
// does not serve: the indicator's draw controller.
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

public class DrawController {

    /** Listener of clicks on the indicator. */
    public interface ClickListener {
    }
}
