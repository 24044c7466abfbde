/*
 * Ad content callback that stores a type when it is built and does nothing when onAdEvent fires.
 */
package app.main;

import adsapi.AdContentCallback;

public final class BannerAdCallback extends AdContentCallback {
    public final int type;

    public BannerAdCallback(int type) {
        this.type = type;
    }

    private void ignoreFirst() {
    }

    private void ignoreSecond() {
    }

    private void ignoreThird() {

    }

    @Override
    public void onAdEvent() {
    }
}
