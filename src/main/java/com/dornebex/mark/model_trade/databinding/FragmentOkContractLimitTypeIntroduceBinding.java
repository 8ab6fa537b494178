/*
 * Holds the views of the fragment_ok_contract_limit_type_introduce layout under a NestedScrollView
 * root: an image, a RadioGroup with two radio buttons, and a text view. inflate builds the tree
 * and calls bind, which finds each of the five children by id. bind either returns the filled
 * binding or throws an exception naming the first missing id. Only references are stored here:
 * nothing listens to the RadioGroup or sets the image or text.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumRadioButton;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.ScreenImageView;

public final class FragmentOkContractLimitTypeIntroduceBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ScreenImageView ivIntroduce;

    @NonNull
    public final MediumRadioButton rbBuy;

    @NonNull
    public final MediumRadioButton rbSell;

    @NonNull
    public final RadioGroup rgSide;

    @NonNull
    public final RegularTextView tvContent;

    private FragmentOkContractLimitTypeIntroduceBinding(@NonNull NestedScrollView rootView,
            @NonNull ScreenImageView ivIntroduce, @NonNull MediumRadioButton rbBuy,
            @NonNull MediumRadioButton rbSell, @NonNull RadioGroup rgSide,
            @NonNull RegularTextView tvContent) {
        this.rootView = rootView;
        this.ivIntroduce = ivIntroduce;
        this.rbBuy = rbBuy;
        this.rbSell = rbSell;
        this.rgSide = rgSide;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOkContractLimitTypeIntroduceBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOkContractLimitTypeIntroduceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the addView below so the binding wraps the inflated root; a
        // true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_ok_contract_limit_type_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOkContractLimitTypeIntroduceBinding bind(@NonNull View rootView) {
        int id;
        // Children are resolved in field order, image first; if the sell button and the content
        // text are both absent, only rbSell is reported.
        missingId: {
            id = R.id.ivIntroduce;
            ScreenImageView ivIntroduce = rootView.findViewById(id);
            if (ivIntroduce == null) {
                break missingId;
            }

            id = R.id.rbBuy;
            MediumRadioButton rbBuy = rootView.findViewById(id);
            if (rbBuy == null) {
                break missingId;
            }

            id = R.id.rbSell;
            MediumRadioButton rbSell = rootView.findViewById(id);
            if (rbSell == null) {
                break missingId;
            }

            // rgSide is looked up on its own after its two buttons, and findViewById searches the
            // whole tree from the root, so the buttons are found wherever they sit, not only
            // inside this group.
            id = R.id.rgSide;
            RadioGroup rgSide = rootView.findViewById(id);
            if (rgSide == null) {
                break missingId;
            }

            id = R.id.tvContent;
            RegularTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root cast requires a NestedScrollView at the top of the layout; any other type
            // throws ClassCastException.
            return new FragmentOkContractLimitTypeIntroduceBinding((NestedScrollView) rootView,
                    ivIntroduce, rbBuy, rbSell, rgSide, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
