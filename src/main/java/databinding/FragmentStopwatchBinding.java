package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commons.clocktimee.views.MyRecyclerView;
import com.norsadex.clock.sleeptracker.R;

import app.format.CircularProgressIndicator;

/**
 * View binding of the stopwatch tab (fragment_stopwatch). The screen has one play/pause button,
 * which starts, pauses and resumes (stopwatchPlay, stopwatchPause and stopwatchResume are that
 * view), and one reset button, which also stops (stopwatchStop is that view).
 */
public final class FragmentStopwatchBinding {
    public final RelativeLayout root;
    public final TextView timeView;
    public final CircularProgressIndicator progressIndicator;
    public final ImageView stopwatchPlayPause;
    public final ImageView stopwatchPlay;
    public final ImageView stopwatchPause;
    public final ImageView stopwatchResume;
    public final ImageView stopwatchReset;
    public final ImageView stopwatchStop;
    public final ImageView stopwatchLap;
    public final LinearLayout lapLayout;
    public final LinearLayout lapHolder;
    public final TextView sortByNumber;
    public final TextView sortByLapTime;
    public final TextView sortByTotal;
    public final ImageView sortIcon;
    public final MyRecyclerView stopwatchList;

    private FragmentStopwatchBinding(RelativeLayout root) {
        this.root = root;
        timeView = root.findViewById(R.id.stopwatch_time);
        progressIndicator = root.findViewById(R.id.stopwatch_progress);
        stopwatchPlayPause = root.findViewById(R.id.stopwatch_play_pause);
        stopwatchPlay = stopwatchPlayPause;
        stopwatchPause = stopwatchPlayPause;
        stopwatchResume = stopwatchPlayPause;
        stopwatchReset = root.findViewById(R.id.stopwatch_reset);
        stopwatchStop = stopwatchReset;
        stopwatchLap = root.findViewById(R.id.stopwatch_lap);
        lapLayout = root.findViewById(R.id.stopwatch_lap_layout);
        lapHolder = root.findViewById(R.id.stopwatch_lap_header);
        sortByNumber = root.findViewById(R.id.stopwatch_sort_number);
        sortByLapTime = root.findViewById(R.id.stopwatch_sort_lap_time);
        sortByTotal = root.findViewById(R.id.stopwatch_sort_total);
        sortIcon = root.findViewById(R.id.stopwatch_sort_icon);
        stopwatchList = root.findViewById(R.id.stopwatch_list);
    }

    public static FragmentStopwatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_stopwatch, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentStopwatchBinding((RelativeLayout) view);
    }
}
