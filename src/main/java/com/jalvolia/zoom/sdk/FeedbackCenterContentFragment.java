package com.jalvolia.zoom.sdk;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The header and message in the middle of a guidance screen (generic, or placed by the oval). */
public final class FeedbackCenterContentFragment extends Fragment {
    public enum ScreenType {
        GENERIC,
        READY_OVAL
    }

    public TextView headerText;
    public TextView messageText;

    public static FeedbackCenterContentFragment create(String header, String message, ScreenType type) {
        return createWithOvalBounds(header, message, type, -1f, -1f);
    }

    public static FeedbackCenterContentFragment createWithOvalBounds(String header, String message, ScreenType type, float ovalTop, float ovalBottom) {
        FeedbackCenterContentFragment fragment = new FeedbackCenterContentFragment();
        Bundle args = new Bundle();
        args.putString("header", header);
        args.putString("message", message);
        args.putString("type", type.name());
        args.putFloat("ovalTop", ovalTop);
        args.putFloat("ovalBottom", ovalBottom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zoom_center_content_fragment, container, false);
        headerText = view.findViewById(R.id.zoomCenterHeader);
        messageText = view.findViewById(R.id.zoomCenterMessage);
        Bundle args = getArguments();
        headerText.setText(args.getString("header"));
        messageText.setText(args.getString("message"));
        float ovalTop = args.getFloat("ovalTop");
        float ovalBottom = args.getFloat("ovalBottom");
        // On the ready screen the header sits above the oval and the message below it.
        if (ScreenType.valueOf(args.getString("type")) == ScreenType.READY_OVAL && ovalTop >= 0 && ovalBottom >= 0) {
            headerText.setY(Math.max(0f, ovalTop - headerText.getTextSize() * 2));
            messageText.setY(ovalBottom + messageText.getTextSize());
        }
        return view;
    }
}
