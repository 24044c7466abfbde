/*
 * Inflates the reminder list screen and caches its back and add buttons, its list and its empty
 * view. The screen wires these fields directly and switches between the list and the empty view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.clock.sleeptracker.R;

/**
 * View binding of the reminder list screen (layout recycler_list).
 */
public final class RecyclerListBinding {
   public final RelativeLayout root;
   public final ImageView backButton;
   public final ImageView addReminderButton;
   public final RecyclerView recyclerView;
   public final View emptyView;

   private RecyclerListBinding(RelativeLayout root) {
      this.root = root;
      this.backButton = root.findViewById(R.id.backButton);
      this.addReminderButton = root.findViewById(R.id.addReminderButton);
      this.recyclerView = root.findViewById(R.id.recyclerView);
      this.emptyView = root.findViewById(R.id.emptyView);
   }

   public static RecyclerListBinding inflate(LayoutInflater inflater) {
      // The layout is inflated with no parent, and its top view must be a RelativeLayout or the
      // cast fails.
      return new RecyclerListBinding((RelativeLayout) inflater.inflate(R.layout.recycler_list, null, false));
   }
}
