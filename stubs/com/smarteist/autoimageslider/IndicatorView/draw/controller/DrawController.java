// Stand-in for the image slider library (com.github.smarteist:autoimageslider), which the registry
// does not serve: the indicator's draw controller, under the name the code uses.
package c.f.a.a.e.b;

public class b_2 {

    /** Listener of clicks on the indicator. */
    public interface a_2 {
    }
}
