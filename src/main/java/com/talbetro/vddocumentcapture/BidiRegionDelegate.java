/*
 * Receives bidi-code region callbacks on behalf of the capture fragment, and reads the fragment's
 * context when a region arrives.
 */
package com.talbetro.vddocumentcapture;

import com.zenratro.bidicode.IBidiCodeManagerDelegate;
import com.zenratro.bidicode.entities.BidiCodeRegion;

public final class BidiRegionDelegate implements IBidiCodeManagerDelegate {
    public final SydeVioFragment owner;

    public BidiRegionDelegate(SydeVioFragment fragmentOwner) {
        this.owner = fragmentOwner;
    }

    @Override
    public final void bidiRegionFound(final BidiCodeRegion region) {
        final SydeVioFragment fragment = this.owner;
        // The found region itself is not used.
        fragment.getContext();
    }
}
