/*
 * Stands in for the ad SDK's ad listener. Both callbacks do nothing unless overridden.
 */
package s1;

public abstract class d_2 {

    /** An ad failed to load. */
    public void e(m_2 error) {
    }

    /** An ad loaded. */
    public void i() {
    }
}
