// Stand-in for the ad SDK's banner size, not the SDK itself: only the size the app asks for.
package com.google.ads;

public final class AdSize {
    /**
     * Only BANNER, 320 by 50 dp; the SDK defines more sizes.
     */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
