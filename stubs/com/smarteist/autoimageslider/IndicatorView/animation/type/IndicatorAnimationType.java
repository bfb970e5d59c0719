// Stand-in for the image slider library (com.github.smarteist:autoimageslider), which the registry
// does not serve: its indicator animation types, under the name the code uses.
package c.f.a.a.d.d;

public enum e_2 {
    WORM
}
