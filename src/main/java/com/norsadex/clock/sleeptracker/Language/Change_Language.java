package com.norsadex.clock.sleeptracker.Language;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.AppHelper;
import com.norsadex.clock.sleeptracker.R;

/**
 * Language screen opened from settings: thirteen language rows; a tap marks the row and the
 * pending code, OK (listener mode 0) saves and applies it, back (mode 6) leaves it unchanged.
 * Change_Language_My is the same screen with its own listener and counter.
 */
public class Change_Language extends AppCompatActivity {
    /** 1 once a language was picked; settings reads and clears it on return. */
    public static int count = 0;

    /** Language codes in row order, with their native names and click-listener modes. */
    static final String[] CODES = {"en", "hi", "pt", "fr", "es", "it", "tr", "de", "in", "ar", "pl", "ko", "iw"};
    static final String[] NAMES = {"English", "हिंदी", "Português", "Français", "Española", "Italiana", "Türkçe",
            "Deutsch", "bahasa Indonesia", "عربي", "Polski", "한국인", "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea"};
    static final int[] MODES = {7, 8, 9, 10, 11, 12, 13, 14, 1, 2, 3, 4, 5};

    public String lang = "en";
    public LanguagePrefs languagePrefs;
    public Binding binding;

    /** The screen's views: a row (with its tick) per language, OK, back and the pulsing view. */
    public static final class Binding {
        public final View root;
        public final View back;
        public final View ok;
        public final View animatedView;
        public final View[] rows = new View[CODES.length];
        public final ImageView[] ticks = new ImageView[CODES.length];

        Binding(LayoutInflater inflater) {
            root = inflater.inflate(R.layout.change_language, null, false);
            back = root.findViewById(R.id.language_back);
            ok = root.findViewById(R.id.language_ok);
            animatedView = root.findViewById(R.id.language_ok_pulse);
            LinearLayout list = root.findViewById(R.id.language_list);
            for (int i = 0; i < CODES.length; i++) {
                rows[i] = inflater.inflate(R.layout.item_change_language, list, false);
                ((TextView) rows[i].findViewById(R.id.language_name)).setText(NAMES[i]);
                ticks[i] = rows[i].findViewById(R.id.language_tick);
                list.addView(rows[i]);
            }
        }
    }

    /** Saves the code as this screen's language choice and applies it as the locale. */
    public static void applyLanguage(Change_Language activity, String code) {
        activity.languagePrefs.setLanguage(code);
        AppHelper.applyLanguage(activity, code);
    }

    protected View.OnClickListener listener(int mode) {
        return new ChangeLanguageClickListener(this, mode);
    }

    protected int animationMode() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.applyLanguage(this, AppHelper.getLanguage(this));
        languagePrefs = new LanguagePrefs(this);
        binding = new Binding(getLayoutInflater());
        setContentView(binding.root);

        lang = AppHelper.getLanguage(this);
        select(lang);
        for (int i = 0; i < CODES.length; i++) {
            binding.rows[i].setOnClickListener(listener(MODES[i]));
        }
        binding.ok.setOnClickListener(listener(0));
        binding.back.setOnClickListener(listener(6));

        ValueAnimator animator = ValueAnimator.ofFloat(0.3f, 1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1500);
        animator.addUpdateListener(new LanguageAnimationListener(this, animationMode()));
        animator.start();
    }

    /** Marks the row of the given code and clears the others. */
    void select(String code) {
        for (int i = 0; i < CODES.length; i++) {
            boolean chosen = CODES[i].equals(code);
            binding.rows[i].setBackgroundResource(chosen ? R.drawable.screens_language_selected : 0);
            binding.ticks[i].setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void selectEnglish() { select("en"); }
    public void selectHindi() { select("hi"); }
    public void selectPortugal() { select("pt"); }
    public void selectFrance() { select("fr"); }
    public void selectSpanies() { select("es"); }
    public void selectItalian() { select("it"); }
    public void selectTurkish() { select("tr"); }
    public void selectGerman() { select("de"); }
    public void selectIndonesian() { select("in"); }
    public void selectArabic() { select("ar"); }
    public void selectPolish() { select("pl"); }
    public void selectKorean() { select("ko"); }
    public void selectHebrew() { select("iw"); }

    @Override
    public void onBackPressed() {
        finish();
    }
}
