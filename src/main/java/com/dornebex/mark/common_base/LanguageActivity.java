package com.dornebex.mark.common_base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.MarkContextWrapper;

/**
 * The base pages' attachBaseContext, declared in Java so that the pages built on them may
 * override it with a nullable or a non-null Context alike.
 */
public abstract class LanguageActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is first wrapped with the current app language and then passed through
        // Applanga, so resources resolve with the chosen locale.
        Context baseContext = MarkContextWrapper.wrap(newBase, LangUtil.getCurrLang());
        super.attachBaseContext(Applanga.u(baseContext));
    }
}
