/*
 * Registers itself as a global layout listener on a view's tree observer and forwards each
 * callback to another listener that it holds only weakly. Once that listener has been collected,
 * the next layout pass calls d() instead; b takes this object off the observer.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

final class oo0 extends qo0 implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Weak, so this forwarder does not keep the wrapped listener reachable.
     */
    private final WeakReference h;

    public oo0(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        super(view);
        this.h = new WeakReference(onGlobalLayoutListener);
    }

    @Override // com.google.android.gms.internal.ads.qo0
    protected final void a(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnGlobalLayoutListener(this);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) this.h.get();
        if (onGlobalLayoutListener != null) {
            onGlobalLayoutListener.onGlobalLayout();
        } else {
            d();
        }
    }

    @Override // com.google.android.gms.internal.ads.qo0
    protected final void b(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }
}
