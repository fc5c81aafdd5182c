/*
 * Stands in for the ad SDK's banner view. There is no ad network here, so loading a request
 * always reports a load failure to the listener; pause, resume and destroy do nothing.
 */
package s1;

import android.content.Context;
import android.view.View;

public class i_2 extends View {
    private d_2 adListener;

    public i_2(Context context) {
        super(context);
    }

    /** The size and the unit id matter only to an ad network, which there is none of here. */
    public void setAdSize(h_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(d_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads a request: reports at once that no ad could be had. */
    public void b(g_2 request) {
        if (adListener != null) {
            adListener.e(new m_2(m_2.ERROR_CODE_NETWORK_ERROR, "No ad network is available."));
        }
    }

    /** Destroy. */
    public void a() {
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
