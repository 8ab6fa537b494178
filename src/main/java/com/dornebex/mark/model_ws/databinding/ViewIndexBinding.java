/*
 * Binds a key/value row layout to typed references. inflate loads the view_index layout, bind
 * looks up the key and value text views by id, and the constructor stores them with the
 * LinearLayout root. Callers set text through the public fields and place the row with getRoot. A
 * missing child view makes bind throw instead of returning a partly filled binding.
 */
package com.dornebex.mark.model_ws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_ws.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;  //容器

    @NonNull
    public final RegularTextView tvIndexKey; //key

    @NonNull
    public final MediumTextView tvIndexValue;


    private ViewIndexBinding(@NonNull LinearLayout rootView,
                            @NonNull RegularTextView tvIndexKey,
                            @NonNull MediumTextView tvIndexValue) {
        this.rootView = rootView;
        this.tvIndexKey = tvIndexKey;
        this.tvIndexValue = tvIndexValue;
    }
    //重写接口里的方法getRoot
    @Override
    @NonNull
    public LinearLayout getRoot() {
        //得到跟布局
        return rootView;
    }

    @NonNull
    public static ViewIndexBinding inflate(@NonNull LayoutInflater inflater) {
        //参数attachToRoot表示是否将根布局传入   这里inflate的参数root是null，即attachToRoot传入一个false，那么android:layout_XXXX属性试图将不会有效
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params here and the add happens below; when attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.view_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIndexBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // It is done for R8 compiler optimization.
        int id;
        // Each lookup stores its id before checking, so a break leaves id naming the first view
        // not found, which the code after the block reports.
        missingId:
        {
            id = R.id.tvIndexKey;
            RegularTextView tvIndexKey = rootView.findViewById(id);
            if (tvIndexKey == null) {
                break missingId;
            }

            id = R.id.tvIndexValue;
            MediumTextView tvIndexValue = rootView.findViewById(id);
            if (tvIndexValue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind expects the layout's root to be one.
            return new ViewIndexBinding((LinearLayout) rootView, tvIndexKey, tvIndexValue);
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
