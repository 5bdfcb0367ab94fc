/*
 * Shows a static placeholder page by inflating the fragment_empty layout, with no state or logic
 * of its own.
 */
package cn.talrira.emp.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.talrira.emp.home.R;

public class EmptyFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment system; the container only
        // supplies layout parameters for the inflated root.
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }
}
