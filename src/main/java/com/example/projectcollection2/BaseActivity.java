/*
 * Gives each screen the same start-up. onCreate inflates the subclass's view binding, makes its
 * root the content view and styles the status bar, and only then calls init, so a subclass can use
 * binding and context inside init. Subclasses answer black and setStateBar, and can use startAct
 * and delay as helpers.
 */
package com.example.projectcollection2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.projectcollection2.tools.AppUtils;
import com.example.projectcollection2.tools.ViewUtils;

public abstract class BaseActivity<B extends ViewBinding> extends FragmentActivity {
    protected B binding;
    protected Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The concrete class and the inflater go to ViewUtils with no parent, so the root gets no
        // layout params from a container.
        binding = ViewUtils.inflateBinding(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        // black is asked only when setStateBar is true; when setStateBar is false, the status bar
        // stays as the theme sets it.
        if (setStateBar()) {
            if (black()) {
                AppUtils.setBlackTextTransparentStatusBar(this);
            } else {
                AppUtils.setWhiteTextTransparentStatusBar(this);
            }
        }
        // Runs last, after setContentView, so ADActivity2 shows its interstitial only after this
        // returns.
        init();
    }

    protected abstract void init();

    /** Dark status bar text when true, white otherwise. */
    protected abstract boolean black();

    /** Whether the screen draws under a transparent status bar. */
    protected abstract boolean setStateBar();

    public void startAct(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void delay(long ms, Runnable runnable) {
        // Each call makes a new main-looper Handler, so the runnable runs on the main thread after
        // ms milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, ms);
    }
}
