/*
 * Robolectric tests of alarm missions. Each mission (memory, rewrite or math) is chosen from the
 * alarm editor's mission holder and configured with seek bars. It is practised on a preview screen
 * and saved as a MissionRecord tied to the first stored alarm. For rewrite and math, the mission
 * must also be solved on a fired alarm to end it. Helpers such as launch, alarmTab, newAlarm,
 * save, rows, next and idle come from the static import of AlarmsTest. Media players are recorded
 * through AlarmRingingTest so playing() can tell whether the alarm sound continues. ring() fires
 * the next alarm scheduled with the shadow AlarmManager and returns its ringing screen.
 */
package com.norsadex.clock.sleeptracker;

import static com.norsadex.clock.sleeptracker.AlarmsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norsadex.clock.sleeptracker.Mission.MathActivity;
import com.norsadex.clock.sleeptracker.Mission.MathPreviewActivity;
import com.norsadex.clock.sleeptracker.Mission.MemoryActivity;
import com.norsadex.clock.sleeptracker.Mission.MemoryPreviewActivity;
import com.norsadex.clock.sleeptracker.Mission.RewriteActivity;
import com.norsadex.clock.sleeptracker.Mission.RewritePreviewActivity;
import com.norsadex.clock.sleeptracker.activities.AlarmPreviewActivity;
import com.norsadex.clock.sleeptracker.activities.EditAlarmActivity;
import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.norsadex.clock.sleeptracker.activities.MissionActivity;
import com.norsadex.clock.sleeptracker.fragments.AlarmFragment;

import app.layout.MissionRecord;
import app.layout.MissionDbHelper;
import utils.AlarmUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 6: missions are chosen and configured from the editor, practised, and solved to end a ringing alarm. */
@RunWith(RobolectricTestRunner.class)
public class MissionsTest {
    App app;
    /**
     * Filled by AlarmRingingTest.recordPlayers in start(). A fresh list is created for each test
     * instance.
     */
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void start() {
        app = (App) RuntimeEnvironment.getApplication();
        ReturningUser.prepare(app);
        // Granted so the ringing alarm can post notifications. The rewrite test later expects none
        // left.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AlarmRingingTest.recordPlayers(app, players);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Progress is set in code rather than by touch. The settings labels are still expected to
     * follow it, as the memory test checks.
     */
    static void progress(Activity activity, int id, int value) {
        ((SeekBar) activity.findViewById(id)).setProgress(value);
    }

    /** From a saved alarm's row: editor, then its mission screen. */
    static MissionActivity missionsOf(AlarmFragment tab) {
        // This always opens the first row, so the alarm under test must be at index 0.
        rows(tab).get(0).findViewById(R.id.alarm_row).performClick();
        next(EditAlarmActivity.class).getBinding().missionHolder.performClick();
        return next(MissionActivity.class);
    }

    List<MissionRecord> missions() {
        // Missions are stored per alarm, keyed by the id of the first alarm the database returns.
        return new MissionDbHelper(app).getMissions(AlarmUtils.getDbHelper(app).getAlarms().get(0).getId());
    }

    /** Matches every pair on the memory grid. */
    static void matchAll(MemoryPreviewActivity game) {
        // Cards pair by equal tags. For the 6-card grid, 15 pairs are compared in one pass.
        GridLayout grid = game.findViewById(R.id.memory_game_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            for (int j = i + 1; j < grid.getChildCount(); j++) {
                View a = grid.getChildAt(i), b = grid.getChildAt(j);
                // Only pairs that are both still clickable are tapped, so cards already set
                // unclickable are skipped.
                if (a.isClickable() && b.isClickable() && a.getTag().equals(b.getTag())) {
                    a.performClick();
                    b.performClick();
                }
            }
        }
        // Lets the game's posted work, such as a move to the next round, run before the counter is
        // read.
        idle();
    }

    boolean playing() {
        return AlarmRingingTest.playing(players);
    }

    AlarmPreviewActivity ring() {
        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        // Earlier recorded starts are cleared so that next() afterwards picks the alarm's own
        // screen.
        shadowOf(app).clearNextStartedActivities();
        // The next scheduled alarm is fired as if its time had come.
        shadowOf(alarmManager).fireAlarm(shadowOf(alarmManager).peekNextScheduledAlarm());
        idle();
        return next(AlarmPreviewActivity.class);
    }

    @Test
    public void memoryMissionIsPractisedAndChosenForANewAlarm() {
        alarmTab(launch(app));
        EditAlarmActivity editor = newAlarm(7, 30, 0, "");
        editor.getBinding().missionHolder.performClick();
        next(MissionActivity.class).findViewById(R.id.mission_memory_button).performClick();
        MemoryActivity settings = next(MemoryActivity.class);
        // Progress 1 on both bars gives the "easy" label and a task count of 2. The record saved
        // later holds difficulty 1 and 2 tasks.
        progress(settings, R.id.memory_difficulty_bar, 1);
        progress(settings, R.id.memory_tasks_bar, 1);
        assertEquals(app.getString(R.string.easy), text(settings, R.id.memory_difficulty_text));
        assertTrue(text(settings, R.id.memory_tasks_text).endsWith(" 2"));

        settings.findViewById(R.id.memory_preview).performClick();
        MemoryPreviewActivity game = next(MemoryPreviewActivity.class);
        // The easy grid has 6 cards, three pairs.
        assertEquals(6, ((GridLayout) game.findViewById(R.id.memory_game_grid)).getChildCount());
        matchAll(game);
        // Clearing the grid once counts one of two rounds. Clearing it again ends the preview.
        assertEquals("1/2", text(game, R.id.memory_game_count));
        matchAll(game);
        assertTrue(game.isFinishing());
        // Consumes the recorded return to the memory settings screen.
        next(MemoryActivity.class);

        settings.findViewById(R.id.memory_save).performClick();
        // Backing out of the mission list returns to the editor, now showing the memory mission.
        next(MissionActivity.class).findViewById(R.id.mission_back).performClick();
        editor = next(EditAlarmActivity.class);
        assertEquals(app.getString(R.string.mission_memory), editor.getBinding().missionName.getText().toString());
        AlarmFragment tab = save(editor);
        MissionRecord memory = missions().get(0);
        assertEquals("Memory", memory.getType());
        assertEquals(1, memory.getMissionDifficulty());
        assertEquals(2, memory.getMissionTask());

        rows(tab).get(0).findViewById(R.id.alarm_row).performClick();
        editor = next(EditAlarmActivity.class);
        assertEquals(app.getString(R.string.mission_memory), editor.getBinding().missionName.getText().toString());
        editor.getBinding().missionHolder.performClick();
        next(MissionActivity.class).findViewById(R.id.mission_none).performClick();
        // Choosing none deletes the stored mission straight away, before the editor is saved.
        assertTrue(missions().isEmpty());
        editor = next(EditAlarmActivity.class);
        assertEquals(app.getString(R.string.mission_none), editor.getBinding().missionName.getText().toString());
        save(editor);
        // Saving after removing the mission keeps the one alarm and does not add another.
        assertEquals(1, AlarmUtils.getDbHelper(app).getAlarms().size());
        assertTrue(missions().isEmpty());
    }

    @Test
    public void rewriteMissionIsPractisedAndSolvedToDismissTheAlarm() {
        AlarmFragment tab = AlarmRingingTest.saveSoon(app, 0, "", false);
        missionsOf(tab).findViewById(R.id.mission_rewrite).performClick();
        RewriteActivity settings = next(RewriteActivity.class);
        settings.findViewById(R.id.rewrite_preview).performClick();
        RewritePreviewActivity practice = next(RewritePreviewActivity.class);
        ((EditText) practice.findViewById(R.id.rewrite_game_input)).setText("nope");
        practice.findViewById(R.id.rewrite_game_submit).performClick();
        assertFalse(practice.isFinishing());
        ((EditText) practice.findViewById(R.id.rewrite_game_input)).setText(text(practice, R.id.rewrite_game_captcha));
        practice.findViewById(R.id.rewrite_game_submit).performClick();
        assertTrue(practice.isFinishing());
        next(RewriteActivity.class).findViewById(R.id.rewrite_preview).performClick();
        practice = next(RewritePreviewActivity.class);
        // Fifteen seconds of looper time with no input also close the practice screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(practice.isFinishing());
        next(RewriteActivity.class).findViewById(R.id.rewrite_save).performClick();
        assertEquals("Rewrite", missions().get(0).getType());

        AlarmPreviewActivity ringing = ring();
        // Dismiss does not end the alarm. It opens the rewrite mission while the sound keeps
        // playing and MainActivity.isalarmpreview is set.
        ringing.findViewById(R.id.preview_dismiss).performClick();
        RewritePreviewActivity mission = next(RewritePreviewActivity.class);
        assertTrue(MainActivity.isalarmpreview);
        assertTrue(playing());
        ((EditText) mission.findViewById(R.id.rewrite_game_input)).setText(text(mission, R.id.rewrite_game_captcha));
        mission.findViewById(R.id.rewrite_game_submit).performClick();
        // Solving the mission finishes the ringing screen, stops the sound, clears all
        // notifications and starts MainActivity.
        idle();
        assertTrue(ringing.isFinishing());
        assertFalse(playing());
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mathMissionNeedsEveryRightAnswerToDismiss() {
        AlarmFragment tab = AlarmRingingTest.saveSoon(app, 0, "", false);
        // Round 0 opens the mission list from the alarm row, sets 2 tasks and practises them.
        // Round 1 uses the mission list recorded after the first save and saves math again.
        for (int round = 0; round < 2; round++) {
            MissionActivity missions = round == 0 ? missionsOf(tab) : next(MissionActivity.class);
            missions.findViewById(R.id.mission_math).performClick();
            MathActivity settings = next(MathActivity.class);
            // Progress 1 on the task bar gives 2 tasks, as the stored record confirms.
            progress(settings, R.id.math_tasks_bar, 1);
            if (round == 0) {
                // The tap on math_timer_text opens the practice screen.
                settings.findViewById(R.id.math_timer_text).performClick();
                MathPreviewActivity practice = next(MathPreviewActivity.class);
                for (int task = 0; task < 2; task++) {
                    ((EditText) practice.findViewById(R.id.math_answer)).setText(String.valueOf(sum(practice, R.id.math_question)));
                    practice.findViewById(R.id.math_submit).performClick();
                }
                assertTrue(practice.isFinishing());
                next(MathActivity.class);
            }
            settings.findViewById(R.id.math_save).performClick();
        }
        // Saving math twice still leaves a single mission record for the alarm.
        assertEquals(1, missions().size());
        assertEquals(2, missions().get(0).getMissionTask());

        AlarmPreviewActivity ringing = ring();
        ringing.findViewById(R.id.preview_dismiss).performClick();
        // On dismiss, math is solved in a panel of the ringing screen itself rather than on a
        // separate activity.
        assertEquals(View.VISIBLE, ringing.findViewById(R.id.preview_math_panel).getVisibility());
        answer(ringing, false);
        // A wrong answer, then idle, then a right one. The counter reads "1/2", so the wrong
        // answer did not count.
        idle();
        answer(ringing, true);
        assertFalse(ringing.isFinishing());
        assertTrue(playing());
        assertEquals("1/2", text(ringing, R.id.preview_task_count));
        // The second right answer finishes the ringing screen and stops the sound.
        answer(ringing, true);
        assertTrue(ringing.isFinishing());
        assertFalse(playing());
    }

    /** The answer to a shown question such as "5+7+2 = ?". */
    static int sum(Activity screen, int id) {
        int sum = 0;
        // For "5+7+2 = ?", removing " = ?" leaves "5+7+2". Splitting on an escaped plus (a bare +
        // is a regex quantifier) gives 5, 7 and 2, which sum to 14. parseInt rejects spaces, so
        // the terms must have none around the plus.
        for (String term : text(screen, id).replace(" = ?", "").split("\\+")) sum += Integer.parseInt(term);
        return sum;
    }

    /** Taps the option that is (or is not) the sum the question shows. */
    static void answer(Activity ringing, boolean right) {
        int sum = sum(ringing, R.id.preview_question);
        for (int id : new int[] {R.id.preview_option_1, R.id.preview_option_2, R.id.preview_option_3, R.id.preview_option_4}) {
            // The first option whose match against the sum equals right is tapped. If no option
            // qualifies, nothing is tapped.
            if ((Integer.parseInt(text(ringing, id)) == sum) == right) {
                ringing.findViewById(id).performClick();
                return;
            }
        }
    }
}
