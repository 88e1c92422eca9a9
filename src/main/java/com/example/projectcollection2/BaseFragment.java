/*
 * Fragment base that inflates the subclass's view binding in onCreateView, calls init from
 * onViewCreated once the view exists, and drops the binding in onDestroyView. Code that can run
 * outside the view's lifetime must therefore check binding for null.
 */
package com.example.projectcollection2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.example.projectcollection2.tools.ViewUtils;

import java.util.function.Consumer;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    /** Null until the view exists and again after it is destroyed. */
    protected B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewUtils.inflateBinding(getClass(), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a fragment kept alive by the pager holds no dead views; the next
        // onCreateView inflates a new binding.
        binding = null;
    }

    protected abstract void init();

    protected Context context() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return requireContext();
    }

    protected void startWithIntent(Class<?> cls, Consumer<Intent> consumer) {
        Intent intent = new Intent(context(), cls);
        // The consumer may add extras or flags before the start; a null consumer starts the screen
        // plain.
        if (consumer != null) {
            consumer.accept(intent);
        }
        startActivity(intent);
    }
}
