/* Stand-in for a consent request or form error. */
package c.b.a.d;

public class e {
}
