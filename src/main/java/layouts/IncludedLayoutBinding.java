package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * View binding for the medium native-ad include (layout native_ad_medium): the slot container,
 * the banner holder, the shimmer placeholder and the native ad frame.
 */
public final class IncludedLayoutBinding {
   public final RelativeLayout root;
   public final RelativeLayout addcontain1;
   public final LinearLayout bannerNative1;
   public final FrameLayout flShimemr1;
   public final FrameLayout nativeDetail1;

   private IncludedLayoutBinding(RelativeLayout root, RelativeLayout addcontain1, LinearLayout bannerNative1, FrameLayout flShimemr1, FrameLayout nativeDetail1) {
      this.root = root;
      this.addcontain1 = addcontain1;
      this.bannerNative1 = bannerNative1;
      this.flShimemr1 = flShimemr1;
      this.nativeDetail1 = nativeDetail1;
   }

   /** Binds an inflated include; the first missing view is named in the exception. */
   public static IncludedLayoutBinding bind(View view) {
      // ids and the casts below share one order: addcontain1, banner_native1, fl_shimemr1,
      // native_detail1. Reordering one side alone casts the wrong view.
      int[] ids = {com.norsadex.clock.sleeptracker.R.id.addcontain1, com.norsadex.clock.sleeptracker.R.id.banner_native1,
            com.norsadex.clock.sleeptracker.R.id.fl_shimemr1, com.norsadex.clock.sleeptracker.R.id.native_detail1};
      View[] found = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
         found[i] = view.findViewById(ids[i]);
         if (found[i] == null) {
            // getResourceName returns the full name, such as package:id/addcontain1.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
         }
      }
      // view itself must be a RelativeLayout, and each found view must have the type cast here, or
      // ClassCastException is thrown.
      return new IncludedLayoutBinding((RelativeLayout) view, (RelativeLayout) found[0], (LinearLayout) found[1], (FrameLayout) found[2], (FrameLayout) found[3]);
   }
}
