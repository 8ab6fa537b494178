/*
 * Holds typed references to the views of the activity_pawn_create_create_third layout so callers
 * can reach them without doing their own lookups. A caller gets an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind directly on a
 * view tree it already has. bind looks up thirty-five child views by ID in a fixed order and
 * builds the object only when every one is found; otherwise it throws, naming the first missing
 * ID. The instance keeps no state beyond these final references, and getRoot returns the outer
 * RelativeLayout that bind received.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.jaygoo.widget.RangeSeekBar;

public final class ActivityPawnCreateCreateThirdBinding implements ViewBinding {
    /**
     * The view that bind was given, typed as RelativeLayout because bind casts it to that class.
     * It is the only private field and is reached through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field from here on is assigned once in the constructor, from a lookup that bind
     * has already checked for null. On a constructed instance none of them is null, so callers can
     * use them without a guard.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ItemDesLayout itemAmountDue;

    @NonNull
    public final ItemDesLayout itemDayInterest;

    @NonNull
    public final ItemDesLayout itemPledgeAmount;

    @NonNull
    public final ItemDesLayout itemPrincipal;

    @NonNull
    public final ItemDesLayout itemTenor;

    @NonNull
    public final ItemDesLayout itemTotalInterest;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivProcedures;

    @NonNull
    public final ImageView ivRules;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llPledge;

    @NonNull
    public final LinearLayout llTrial;

    @NonNull
    public final RelativeLayout rlProcedures;

    @NonNull
    public final RelativeLayout rlRulesTitle;

    @NonNull
    public final RecyclerView rlvProcedures;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * RangeSeekBar comes from the com.jaygoo.widget library rather than the platform, so this
     * field has that library's API and not the platform SeekBar's.
     */
    @NonNull
    public final RangeSeekBar seekBar;

    @NonNull
    public final RegularTextView tvAgreement;

    @NonNull
    public final BoldTextView tvBack;

    @NonNull
    public final RegularTextView tvBalance;

    @NonNull
    public final RegularTextView tvBalanceTips;

    @NonNull
    public final RegularTextView tvDayMax;

    @NonNull
    public final MediumTextView tvDeposit;

    @NonNull
    public final RegularTextView tvLess;

    @NonNull
    public final BoldTextView tvNext;

    @NonNull
    public final MediumTextView tvOrders;

    @NonNull
    public final BoldTextView tvPledgeAmount;

    @NonNull
    public final BoldTextView tvPledgeCurrency;

    @NonNull
    public final RegularTextView tvSecondTitle;

    @NonNull
    public final MediumTextView tvTitle;

    @NonNull
    public final MediumTextView tvTrial;

    /**
     * Typed as plain View, so the layout may use any view class for this ID without bind failing;
     * only the view's presence is checked.
     */
    @NonNull
    public final View viewHeader;

    /**
     * Private, so instances come only from bind. The argument order must match the order in which
     * bind passes its locals. Several parameters share a type, such as the six ItemDesLayout
     * views, so a swap would still compile but would wire fields to the wrong views.
     */
    private ActivityPawnCreateCreateThirdBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
            @NonNull ItemDesLayout itemAmountDue, @NonNull ItemDesLayout itemDayInterest,
            @NonNull ItemDesLayout itemPledgeAmount, @NonNull ItemDesLayout itemPrincipal,
            @NonNull ItemDesLayout itemTenor, @NonNull ItemDesLayout itemTotalInterest, @NonNull ImageView ivBack,
            @NonNull ImageView ivProcedures, @NonNull ImageView ivRules, @NonNull LinearLayout llAgreement,
            @NonNull LinearLayout llBalance, @NonNull LinearLayout llBottom, @NonNull LinearLayout llPledge,
            @NonNull LinearLayout llTrial, @NonNull RelativeLayout rlProcedures, @NonNull RelativeLayout rlRulesTitle,
            @NonNull RecyclerView rlvProcedures, @NonNull NestedScrollView scrollView, @NonNull RangeSeekBar seekBar,
            @NonNull RegularTextView tvAgreement, @NonNull BoldTextView tvBack, @NonNull RegularTextView tvBalance,
            @NonNull RegularTextView tvBalanceTips, @NonNull RegularTextView tvDayMax,
            @NonNull MediumTextView tvDeposit, @NonNull RegularTextView tvLess, @NonNull BoldTextView tvNext,
            @NonNull MediumTextView tvOrders, @NonNull BoldTextView tvPledgeAmount,
            @NonNull BoldTextView tvPledgeCurrency, @NonNull RegularTextView tvSecondTitle,
            @NonNull MediumTextView tvTitle, @NonNull MediumTextView tvTrial, @NonNull View viewHeader) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.itemAmountDue = itemAmountDue;
        this.itemDayInterest = itemDayInterest;
        this.itemPledgeAmount = itemPledgeAmount;
        this.itemPrincipal = itemPrincipal;
        this.itemTenor = itemTenor;
        this.itemTotalInterest = itemTotalInterest;
        this.ivBack = ivBack;
        this.ivProcedures = ivProcedures;
        this.ivRules = ivRules;
        this.llAgreement = llAgreement;
        this.llBalance = llBalance;
        this.llBottom = llBottom;
        this.llPledge = llPledge;
        this.llTrial = llTrial;
        this.rlProcedures = rlProcedures;
        this.rlRulesTitle = rlRulesTitle;
        this.rlvProcedures = rlvProcedures;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.tvAgreement = tvAgreement;
        this.tvBack = tvBack;
        this.tvBalance = tvBalance;
        this.tvBalanceTips = tvBalanceTips;
        this.tvDayMax = tvDayMax;
        this.tvDeposit = tvDeposit;
        this.tvLess = tvLess;
        this.tvNext = tvNext;
        this.tvOrders = tvOrders;
        this.tvPledgeAmount = tvPledgeAmount;
        this.tvPledgeCurrency = tvPledgeCurrency;
        this.tvSecondTitle = tvSecondTitle;
        this.tvTitle = tvTitle;
        this.tvTrial = tvTrial;
        this.viewHeader = viewHeader;
    }

    /**
     * Satisfies ViewBinding with a covariant RelativeLayout return, so callers get the root's
     * concrete type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and no attach. With no parent, the
     * inflater has nothing from which to build layout params for the root, so the root's layout_*
     * attributes are not applied.
     */
    @NonNull
    public static ActivityPawnCreateCreateThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView and a null parent would throw there.
     */
    @NonNull
    public static ActivityPawnCreateCreateThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attach set to true it would return
        // parent instead of the inflated root, and bind needs the root itself. parent is still
        // passed so the inflater can build the root's layout params from it.
        View root = inflater.inflate(R.layout.activity_pawn_create_create_third, parent, false);
        // addView with no index places the root as parent's last child, keeping the layout params
        // computed above.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    /**
     * Works on any view tree that contains these IDs, including one inflated elsewhere, as long as
     * its top view is a RelativeLayout.
     */
    @NonNull
    public static ActivityPawnCreateCreateThirdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is declared outside the labeled block so that its last value survives a break. Each
        // step stores the ID before the lookup, so after a break id names exactly the view that
        // was not found. The block ends in a return, so it is left either by that return or by a
        // break, never by falling through.
        missingId: {
            // findViewById searches rootView and all its descendants, so a view with this ID is
            // found at any depth. If several views share the ID, the first one the depth-first
            // search reaches is used.
            id = R.id.checkbox;
            // The lookup result is assigned straight to the declared type. A view with this ID but
            // of an unrelated class throws ClassCastException here rather than triggering the
            // break.
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                // Breaking at the first missing view skips every later lookup, so only one missing
                // ID is reported even if several views are absent.
                break missingId;
            }

            // The six ItemDesLayout lookups that follow differ only in their IDs. Because they
            // share a type, pointing one at the wrong ID would bind the wrong view without any
            // error.
            id = R.id.itemAmountDue;
            ItemDesLayout itemAmountDue = rootView.findViewById(id);
            if (itemAmountDue == null) {
                break missingId;
            }

            id = R.id.itemDayInterest;
            ItemDesLayout itemDayInterest = rootView.findViewById(id);
            if (itemDayInterest == null) {
                break missingId;
            }

            id = R.id.itemPledgeAmount;
            ItemDesLayout itemPledgeAmount = rootView.findViewById(id);
            if (itemPledgeAmount == null) {
                break missingId;
            }

            id = R.id.itemPrincipal;
            ItemDesLayout itemPrincipal = rootView.findViewById(id);
            if (itemPrincipal == null) {
                break missingId;
            }

            id = R.id.itemTenor;
            ItemDesLayout itemTenor = rootView.findViewById(id);
            if (itemTenor == null) {
                break missingId;
            }

            id = R.id.itemTotalInterest;
            ItemDesLayout itemTotalInterest = rootView.findViewById(id);
            if (itemTotalInterest == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivProcedures;
            ImageView ivProcedures = rootView.findViewById(id);
            if (ivProcedures == null) {
                break missingId;
            }

            id = R.id.ivRules;
            ImageView ivRules = rootView.findViewById(id);
            if (ivRules == null) {
                break missingId;
            }

            id = R.id.llAgreement;
            LinearLayout llAgreement = rootView.findViewById(id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.llBalance;
            LinearLayout llBalance = rootView.findViewById(id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llPledge;
            LinearLayout llPledge = rootView.findViewById(id);
            if (llPledge == null) {
                break missingId;
            }

            id = R.id.llTrial;
            LinearLayout llTrial = rootView.findViewById(id);
            if (llTrial == null) {
                break missingId;
            }

            id = R.id.rlProcedures;
            RelativeLayout rlProcedures = rootView.findViewById(id);
            if (rlProcedures == null) {
                break missingId;
            }

            id = R.id.rlRulesTitle;
            RelativeLayout rlRulesTitle = rootView.findViewById(id);
            if (rlRulesTitle == null) {
                break missingId;
            }

            id = R.id.rlvProcedures;
            RecyclerView rlvProcedures = rootView.findViewById(id);
            if (rlvProcedures == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // Example: for a layout without seekBar, the first nineteen lookups pass and this one
            // stops with id equal to R.id.seekBar. The fifteen lookups after it are skipped, and
            // the exception message ends in id/seekBar.
            id = R.id.seekBar;
            RangeSeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvAgreement;
            RegularTextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tvBack;
            BoldTextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            RegularTextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvBalanceTips;
            RegularTextView tvBalanceTips = rootView.findViewById(id);
            if (tvBalanceTips == null) {
                break missingId;
            }

            id = R.id.tvDayMax;
            RegularTextView tvDayMax = rootView.findViewById(id);
            if (tvDayMax == null) {
                break missingId;
            }

            id = R.id.tvDeposit;
            MediumTextView tvDeposit = rootView.findViewById(id);
            if (tvDeposit == null) {
                break missingId;
            }

            id = R.id.tvLess;
            RegularTextView tvLess = rootView.findViewById(id);
            if (tvLess == null) {
                break missingId;
            }

            id = R.id.tvNext;
            BoldTextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvOrders;
            MediumTextView tvOrders = rootView.findViewById(id);
            if (tvOrders == null) {
                break missingId;
            }

            id = R.id.tvPledgeAmount;
            BoldTextView tvPledgeAmount = rootView.findViewById(id);
            if (tvPledgeAmount == null) {
                break missingId;
            }

            id = R.id.tvPledgeCurrency;
            BoldTextView tvPledgeCurrency = rootView.findViewById(id);
            if (tvPledgeCurrency == null) {
                break missingId;
            }

            id = R.id.tvSecondTitle;
            RegularTextView tvSecondTitle = rootView.findViewById(id);
            if (tvSecondTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTrial;
            MediumTextView tvTrial = rootView.findViewById(id);
            if (tvTrial == null) {
                break missingId;
            }

            id = R.id.viewHeader;
            View viewHeader = rootView.findViewById(id);
            if (viewHeader == null) {
                break missingId;
            }

            // Reached only when all thirty-five lookups returned non-null. The cast to
            // RelativeLayout happens after the lookups, so a root of the wrong type is reported as
            // a ClassCastException, not as a missing view.
            return new ActivityPawnCreateCreateThirdBinding((RelativeLayout) rootView, checkbox, itemAmountDue,
                    itemDayInterest, itemPledgeAmount, itemPrincipal, itemTenor, itemTotalInterest, ivBack,
                    ivProcedures, ivRules, llAgreement, llBalance, llBottom, llPledge, llTrial, rlProcedures,
                    rlRulesTitle, rlvProcedures, scrollView, seekBar, tvAgreement, tvBack, tvBalance, tvBalanceTips,
                    tvDayMax, tvDeposit, tvLess, tvNext, tvOrders, tvPledgeAmount, tvPledgeCurrency, tvSecondTitle,
                    tvTitle, tvTrial, viewHeader);
        }
        // The local variable can share the block label's name because Java keeps labels and
        // variables in separate namespaces. getResourceName turns the numeric ID into its
        // package:id/name form, and it throws Resources.NotFoundException instead if the ID is
        // unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps bind's @NonNull return contract; a
        // caller that wants to tolerate a missing view has to catch the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
