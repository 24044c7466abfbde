/*
 * Builds a time-zone picker row and caches its checkbox and two texts. The list code then fills
 * them for each zone.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.commons.clocktimee.views.MyTextView;
import com.norsadex.clock.sleeptracker.R;

/** View binding of a time-zone picker row (item_select_time_zone). */
public final class ItemSelectTimeZoneBinding {
    public final LinearLayout root;
    public final LinearLayout rowLayout;
    public final CheckBox checkBox;
    public final MyTextView titleText;
    public final MyTextView detailText;

    private ItemSelectTimeZoneBinding(LinearLayout root) {
        this.root = root;
        // rowLayout and root are the same view, so a listener set on either covers the whole row.
        this.rowLayout = root;
        this.checkBox = root.findViewById(R.id.zone_check);
        this.titleText = root.findViewById(R.id.zone_title);
        this.detailText = root.findViewById(R.id.zone_detail);
    }

    public static ItemSelectTimeZoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the row's layout_ attributes resolve against it. Attaching is
        // left to the addView below, so parent must not be null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_select_time_zone, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ItemSelectTimeZoneBinding((LinearLayout) view);
    }
}
