package com.dornebex.mark.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dornebex.mark.databinding.FragmentLandingPage2Binding;
import com.dornebex.mark.widget.landing.Landing2;

/**
 * Page 2 of the logged-out landing: its whole view is the Landing2 picture, which
 * LandingPageAdapter moves with the pager.
 */
public class LandingPage2Fragment extends Fragment {

    public Landing2 landingView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        landingView = FragmentLandingPage2Binding.inflate(inflater, container, false).getRoot();
        return landingView;
    }
}
