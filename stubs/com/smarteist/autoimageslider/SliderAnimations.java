// Stand-in for the image slider library (com.github.smarteist:autoimageslider), which the registry
// does not serve: its page transform animations, under the name the code uses.
package c.f.a;

public enum d_2 {
    SIMPLETRANSFORMATION
}
