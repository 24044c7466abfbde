package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsadex.clock.sleeptracker.R;

/**
 * View binding for the first-run language layout (activity_first_language): the OK tick, a
 * marker image, a row and two labels (native and English name) per language, the pulsing views,
 * Continue and the list container. FirstSelect_Language_My builds it after checking each view;
 * FirstSelect_Language uses inflate. lllOk1Ll is the OK tick, shown once a language has been picked.
 */
public final class LanguageBinding {
    public final RelativeLayout root;
    public final ImageView lllOk1Ll;
    public final ImageView rcUnSelectHebrew1L;
    public final ImageView rcUnSelectArabic1L;
    public final ImageView rcSelectEnglish1L;
    public final ImageView rcUnSelectFrench1L;
    public final ImageView rcUnSelectGirmen1L;
    public final ImageView rcUnSelectHindi1L;
    public final ImageView rcUnSelectIndonesian1L;
    public final ImageView rcUnSelectItalian1L;
    public final ImageView rcUnSelectKorean1L;
    public final ImageView rcUnSelectPolish1L;
    public final ImageView rcUnSelectPortuguse1L;
    public final ImageView rcUnSelectSpanish1L;
    public final ImageView rcUnSelectTurkey1L;
    public final View myView1;
    public final View myView2;
    public final LinearLayout llContinue;
    public final LinearLayout rlllArabic1L;
    public final LinearLayout rlllEnglish1L;
    public final LinearLayout rlllFrench1L;
    public final LinearLayout rlllGirmen1L;
    public final LinearLayout rlllHebrew1L;
    public final LinearLayout rlllHindi1L;
    public final LinearLayout rlllIndonesian1L;
    public final LinearLayout rlllItalian1L;
    public final LinearLayout rlllKorean1L;
    public final LinearLayout rlllPolish1L;
    public final LinearLayout rlllPortuguse1L;
    public final LinearLayout rlllSpanish1L;
    public final LinearLayout rlllTurkey1L;
    public final RelativeLayout languageContainer;
    public final TextView txtEnArabic1L;
    public final TextView txtEnEnglish1L;
    public final TextView txtEnglish1L;
    public final TextView txtEnFrench1L;
    public final TextView txtFrench1L;
    public final TextView txtEnGirmen1L;
    public final TextView txtEnHebrew1L;
    public final TextView txtEnHindi1L;
    public final TextView txtHebrew1L;
    public final TextView txtHindi1L;
    public final TextView txtEnIndonesian1L;
    public final TextView txtEnItalian1L;
    public final TextView txtIndonesian1L;
    public final TextView txtEnKorean1L;
    public final TextView txtKorean1L;
    public final TextView txtEnPolish1L;
    public final TextView txtEnPortuguse1L;
    public final TextView txtEnSpanish1L;
    public final TextView txtSpanish1L;
    public final TextView txtEnTurkey1L;
    public final TextView txtTurkey1L;
    public final TextView txtArabic1L;
    public final TextView txtGirmen1L;
    public final TextView txtItalian1L;
    public final TextView txtPolish1L;
    public final TextView txtPortuguse1L;
    public final View spacerView;

    public LanguageBinding(RelativeLayout root, ImageView lllOk1Ll, ImageView rcUnSelectHebrew1L,
            ImageView rcUnSelectArabic1L, ImageView rcSelectEnglish1L,
            ImageView rcUnSelectFrench1L, ImageView rcUnSelectGirmen1L,
            ImageView rcUnSelectHindi1L, ImageView rcUnSelectIndonesian1L,
            ImageView rcUnSelectItalian1L, ImageView rcUnSelectKorean1L,
            ImageView rcUnSelectPolish1L, ImageView rcUnSelectPortuguse1L,
            ImageView rcUnSelectSpanish1L, ImageView rcUnSelectTurkey1L, View myView1,
            View myView2, LinearLayout llContinue, LinearLayout rlllArabic1L,
            LinearLayout rlllEnglish1L, LinearLayout rlllFrench1L, LinearLayout rlllGirmen1L,
            LinearLayout rlllHebrew1L, LinearLayout rlllHindi1L, LinearLayout rlllIndonesian1L,
            LinearLayout rlllItalian1L, LinearLayout rlllKorean1L, LinearLayout rlllPolish1L,
            LinearLayout rlllPortuguse1L, LinearLayout rlllSpanish1L, LinearLayout rlllTurkey1L,
            RelativeLayout languageContainer, TextView txtEnArabic1L, TextView txtEnEnglish1L,
            TextView txtEnglish1L, TextView txtEnFrench1L, TextView txtFrench1L,
            TextView txtEnGirmen1L, TextView txtEnHebrew1L, TextView txtEnHindi1L,
            TextView txtHebrew1L, TextView txtHindi1L, TextView txtEnIndonesian1L,
            TextView txtEnItalian1L, TextView txtIndonesian1L, TextView txtEnKorean1L,
            TextView txtKorean1L, TextView txtEnPolish1L, TextView txtEnPortuguse1L,
            TextView txtEnSpanish1L, TextView txtSpanish1L, TextView txtEnTurkey1L,
            TextView txtTurkey1L, TextView txtArabic1L, TextView txtGirmen1L,
            TextView txtItalian1L, TextView txtPolish1L, TextView txtPortuguse1L, View spacerView) {
        this.root = root;
        this.lllOk1Ll = lllOk1Ll;
        this.rcUnSelectHebrew1L = rcUnSelectHebrew1L;
        this.rcUnSelectArabic1L = rcUnSelectArabic1L;
        this.rcSelectEnglish1L = rcSelectEnglish1L;
        this.rcUnSelectFrench1L = rcUnSelectFrench1L;
        this.rcUnSelectGirmen1L = rcUnSelectGirmen1L;
        this.rcUnSelectHindi1L = rcUnSelectHindi1L;
        this.rcUnSelectIndonesian1L = rcUnSelectIndonesian1L;
        this.rcUnSelectItalian1L = rcUnSelectItalian1L;
        this.rcUnSelectKorean1L = rcUnSelectKorean1L;
        this.rcUnSelectPolish1L = rcUnSelectPolish1L;
        this.rcUnSelectPortuguse1L = rcUnSelectPortuguse1L;
        this.rcUnSelectSpanish1L = rcUnSelectSpanish1L;
        this.rcUnSelectTurkey1L = rcUnSelectTurkey1L;
        this.myView1 = myView1;
        this.myView2 = myView2;
        this.llContinue = llContinue;
        this.rlllArabic1L = rlllArabic1L;
        this.rlllEnglish1L = rlllEnglish1L;
        this.rlllFrench1L = rlllFrench1L;
        this.rlllGirmen1L = rlllGirmen1L;
        this.rlllHebrew1L = rlllHebrew1L;
        this.rlllHindi1L = rlllHindi1L;
        this.rlllIndonesian1L = rlllIndonesian1L;
        this.rlllItalian1L = rlllItalian1L;
        this.rlllKorean1L = rlllKorean1L;
        this.rlllPolish1L = rlllPolish1L;
        this.rlllPortuguse1L = rlllPortuguse1L;
        this.rlllSpanish1L = rlllSpanish1L;
        this.rlllTurkey1L = rlllTurkey1L;
        this.languageContainer = languageContainer;
        this.txtEnArabic1L = txtEnArabic1L;
        this.txtEnEnglish1L = txtEnEnglish1L;
        this.txtEnglish1L = txtEnglish1L;
        this.txtEnFrench1L = txtEnFrench1L;
        this.txtFrench1L = txtFrench1L;
        this.txtEnGirmen1L = txtEnGirmen1L;
        this.txtEnHebrew1L = txtEnHebrew1L;
        this.txtEnHindi1L = txtEnHindi1L;
        this.txtHebrew1L = txtHebrew1L;
        this.txtHindi1L = txtHindi1L;
        this.txtEnIndonesian1L = txtEnIndonesian1L;
        this.txtEnItalian1L = txtEnItalian1L;
        this.txtIndonesian1L = txtIndonesian1L;
        this.txtEnKorean1L = txtEnKorean1L;
        this.txtKorean1L = txtKorean1L;
        this.txtEnPolish1L = txtEnPolish1L;
        this.txtEnPortuguse1L = txtEnPortuguse1L;
        this.txtEnSpanish1L = txtEnSpanish1L;
        this.txtSpanish1L = txtSpanish1L;
        this.txtEnTurkey1L = txtEnTurkey1L;
        this.txtTurkey1L = txtTurkey1L;
        this.txtArabic1L = txtArabic1L;
        this.txtGirmen1L = txtGirmen1L;
        this.txtItalian1L = txtItalian1L;
        this.txtPolish1L = txtPolish1L;
        this.txtPortuguse1L = txtPortuguse1L;
        this.spacerView = spacerView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /** Inflates the layout and looks up every view of the binding. */
    public static LanguageBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_first_language, null, false);
        return new LanguageBinding((RelativeLayout) v,
                v.findViewById(R.id.lll_ok_1ll),
                v.findViewById(R.id.rc_un_select_hebrew_1L),
                v.findViewById(R.id.rc_un_select_arabic_1L),
                v.findViewById(R.id.rc_select_english_1L),
                v.findViewById(R.id.rc_un_select_french_1L),
                v.findViewById(R.id.rc_un_select_girmen_1L),
                v.findViewById(R.id.rc_un_select_hindi_1L),
                v.findViewById(R.id.rc_un_select_indonesian_1L),
                v.findViewById(R.id.rc_un_select_italian_1L),
                v.findViewById(R.id.rc_un_select_korean_1L),
                v.findViewById(R.id.rc_un_select_polish_1L),
                v.findViewById(R.id.rc_un_select_portuguse_1L),
                v.findViewById(R.id.rc_un_select_spanish_1L),
                v.findViewById(R.id.rc_un_select_turkey_1L),
                v.findViewById(R.id.my_view1),
                v.findViewById(R.id.my_view2),
                v.findViewById(R.id.ll_continue),
                v.findViewById(R.id.rl_ll_arabic_1L),
                v.findViewById(R.id.rl_ll_english_1L),
                v.findViewById(R.id.rl_ll_french_1L),
                v.findViewById(R.id.rl_ll_girmen_1L),
                v.findViewById(R.id.rl_ll_hebrew_1L),
                v.findViewById(R.id.rl_ll_hindi_1L),
                v.findViewById(R.id.rl_ll_indonesian_1L),
                v.findViewById(R.id.rl_ll_italian_1L),
                v.findViewById(R.id.rl_ll_korean_1L),
                v.findViewById(R.id.rl_ll_polish_1L),
                v.findViewById(R.id.rl_ll_portuguse_1L),
                v.findViewById(R.id.rl_ll_spanish_1L),
                v.findViewById(R.id.rl_ll_turkey_1L),
                v.findViewById(R.id.language_container_1L),
                v.findViewById(R.id.txt_en_arabic_1L),
                v.findViewById(R.id.txt_en_english_1L),
                v.findViewById(R.id.txt_english_1L),
                v.findViewById(R.id.txt_en_french_1L),
                v.findViewById(R.id.txt_french_1L),
                v.findViewById(R.id.txt_en_girmen_1L),
                v.findViewById(R.id.txt_en_hebrew_1L),
                v.findViewById(R.id.txt_en_hindi_1L),
                v.findViewById(R.id.txt_hebrew_1L),
                v.findViewById(R.id.txt_hindi_1L),
                v.findViewById(R.id.txt_en_indonesian_1L),
                v.findViewById(R.id.txt_en_italian_1L),
                v.findViewById(R.id.txt_indonesian_1L),
                v.findViewById(R.id.txt_en_korean_1L),
                v.findViewById(R.id.txt_korean_1L),
                v.findViewById(R.id.txt_en_polish_1L),
                v.findViewById(R.id.txt_en_portuguse_1L),
                v.findViewById(R.id.txt_en_spanish_1L),
                v.findViewById(R.id.txt_spanish_1L),
                v.findViewById(R.id.txt_en_turkey_1L),
                v.findViewById(R.id.txt_turkey_1L),
                v.findViewById(R.id.txt_arabic_1L),
                v.findViewById(R.id.txt_girmen_1L),
                v.findViewById(R.id.txt_italian_1L),
                v.findViewById(R.id.txt_polish_1L),
                v.findViewById(R.id.txt_portuguse_1L),
                v.findViewById(R.id.view_spacer_1L));
    }
}
