package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commons.clocktimee.views.MyRecyclerView;
import com.norsadex.clock.sleeptracker.R;

/** View binding of the time-zone picker screen (activity_select_time_zone). */
public final class ActivitySelectTimeZoneBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView resetButton;
    public final TextView confirmButton;
    public final EditText searchInput;
    public final View zoomView;
    public final MyRecyclerView recyclerView;

    private ActivitySelectTimeZoneBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.select_zone_back);
        this.resetButton = root.findViewById(R.id.resetButton);
        this.confirmButton = root.findViewById(R.id.select_zone_confirm);
        this.searchInput = root.findViewById(R.id.select_zone_search);
        this.zoomView = root.findViewById(R.id.select_zone_zoom);
        this.recyclerView = root.findViewById(R.id.select_zone_list);
    }

    public static ActivitySelectTimeZoneBinding inflate(LayoutInflater inflater) {
        return new ActivitySelectTimeZoneBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_select_time_zone, null, false));
    }
}
