package com.dornebex.mark.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dornebex.mark.databinding.FragmentLandingPage1Binding;
import com.dornebex.mark.widget.landing.Landing1;

/**
 * Page 1 of the logged-out landing: its whole view is the Landing1 picture, which
 * LandingPageAdapter moves with the pager.
 */
public class LandingPage1Fragment extends Fragment {

    public Landing1 landingView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        landingView = FragmentLandingPage1Binding.inflate(inflater, container, false).getRoot();
        return landingView;
    }
}
