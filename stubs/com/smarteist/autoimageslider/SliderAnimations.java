// Stand-in for the image slider library (com.github.smarteist:autoimageslider), which the registry
// does not serve: its page transform animations.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
