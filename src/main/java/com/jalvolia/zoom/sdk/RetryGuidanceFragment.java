package com.jalvolia.zoom.sdk;

import android.app.Fragment;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.camera.StyleUtils;

/** The retry screen: what went wrong, the captured images beside the ideal one, and tips. */
public final class RetryGuidanceFragment extends Fragment {
    public TextView headerText;
    public TextView messageText;
    public TextView captionText;
    public TextView secondaryCaptionText;
    public TextView tertiaryCaptionText;
    public ImageView iconView;
    public View firstBorderedView;
    public View secondBorderedView;
    public GradientDrawable borderDrawable;
    public SlideshowLayout slideshow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zoom_retry_guidance_fragment, container, false);
        headerText = view.findViewById(R.id.zoomRetryHeader);
        messageText = view.findViewById(R.id.zoomRetryMessage);
        captionText = view.findViewById(R.id.zoomRetryCaption);
        secondaryCaptionText = view.findViewById(R.id.zoomRetryCaption2);
        tertiaryCaptionText = view.findViewById(R.id.zoomRetryCaption3);
        iconView = view.findViewById(R.id.zoomRetryIcon);
        firstBorderedView = view.findViewById(R.id.zoomRetryYourImage);
        secondBorderedView = view.findViewById(R.id.zoomRetryIdealImage);
        slideshow = view.findViewById(R.id.zoomRetrySlideshow);
        borderDrawable = new GradientDrawable();
        borderDrawable.setStroke(StyleUtils.getBorderWidth(), StyleUtils.getBorderColor(getActivity()));
        firstBorderedView.setBackground(borderDrawable);
        secondBorderedView.setBackground(borderDrawable);
        return view;
    }
}
