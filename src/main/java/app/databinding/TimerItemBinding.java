package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.commons.clocktimee.views.MyRecyclerView;
import com.commons.clocktimee.views.MyTextView;
import com.norsadex.clock.sleeptracker.R;

/**
 * One binding shape for three screens. The clock tab fills the first group of fields itself (see
 * ClockFragment). The world-clock row (inflate) and the timer row (bind) share the row fields,
 * found by the same ids in item_time_zone and timer_item; a row field absent from a layout is
 * null.
 */
public final class TimerItemBinding {
    // Clock tab
    public MyTextView title;
    public CoordinatorLayout clockFragment;
    public TextClock clock;
    public LinearLayout noTimeZonesLayout;
    public LinearLayout addTimeZoneLayout;
    public MyRecyclerView timeZonesList;
    public TextView amPmText;

    // Rows
    public View root;
    public View swipeLayout;
    public View selectionFrame;
    public View toggleView;
    public View valueText;
    public View detailView;
    public View labelText;
    public View actionView;

    /**
     * Used by the clock tab, which fills its own fields. The row fields stay null.
     */
    public TimerItemBinding() {
    }

    /**
     * The fields are plain Views, so callers cast each to the type its layout uses. An id missing
     * from the layout leaves its field null.
     */
    private TimerItemBinding(View root) {
        this.root = root;
        swipeLayout = root.findViewById(R.id.swipe_layout);
        selectionFrame = root.findViewById(R.id.selection_frame);
        toggleView = root.findViewById(R.id.toggle_view);
        valueText = root.findViewById(R.id.value_text);
        detailView = root.findViewById(R.id.detail_view);
        labelText = root.findViewById(R.id.label_text);
        actionView = root.findViewById(R.id.action_view);
    }

    /** Binds a row that is already inflated (item_time_zone or timer_item). */
    public static TimerItemBinding bind(View view) {
        return new TimerItemBinding(view);
    }

    /** Inflates a world-clock row. */
    public static TimerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always uses item_time_zone. Timer rows come through bind instead.
        View view = inflater.inflate(R.layout.item_time_zone, parent, false);
        // Inflated unattached so this view is returned. It is added to the parent only when asked.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
