/*
 * Stands in for the ad SDK's ad request; a_2 is its builder, and k() builds the request. It
 * carries nothing, since there is no ad network to send it to.
 */
package s1;

public class g_2 {

    g_2() {
    }

    public static class a_2 {

        public g_2 k() {
            return new g_2();
        }
    }
}
